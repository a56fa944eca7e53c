/*
 * Runs on the main thread when a download finishes and turns the row into a downloaded voice
 * package. It marks the model done and stores its local path. If the adapter's needSetModel flag
 * was true, it also makes this package the active TTS voice and the adapter's selected model. The
 * model is then saved, moved to the top of the list, and a download event is reported.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.util.ArrayMap;
import android.view.View;

import com.tencent.taes.report.EventHelper;
import com.tencent.wecar.tts.R;
import com.tencent.wecar.tts.client.TtsManager;
import com.tencent.wecar.tts.client.account.AccountManager;
import com.tencent.wecar.tts.log.TtsLog;

import java.io.File;
import java.util.Map;

class DownloadSuccess implements Runnable {
    final DownloadCallback callback;
    final File file;

    DownloadSuccess(DownloadCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        // These view updates run even when file is null. Only the model fields, the database save,
        // the reordering and the report below depend on a file.
        callback.starter.model.downloading = false;
        callback.starter.progressView.setProgress(100);
        callback.starter.statusText.setText("已下载");
        if (file != null) {
            String path = file.getAbsolutePath();
            this.callback.starter.model.setLocalPath(path);
            callback.starter.model.setProgress(100);
            TtsLog.logDebug("TtsItemsAdapter", "mNeedSetModel=" + callback.starter.adapter.needSetModel);
            // needSetModel is set by TtsViewHolder.onDownloadClicked to true only when the tapped
            // row was at position 0.
            if (callback.starter.adapter.needSetModel) {
                // The engine gets the file's parent folder, not the file. For example, a path
                // /a/b/voice.dat sets /a/b.
                TtsManager.getInstance().getApi().setAppendTtsSpeakerPath(path.substring(0, path.lastIndexOf(File.separator)));
                TtsManager.getInstance().getApi().setChooseTts(callback.starter.model.getModelName(), callback.starter.model.getNickname());
                TtsLog.logDebug("TtsItemsAdapter", "set TtsSpeakerPath=" + path.substring(0, path.lastIndexOf(File.separator)) + ",Modelname=" + callback.starter.model.getModelName());
                callback.starter.iconView.setVisibility(View.VISIBLE);
                callback.starter.statusText.setText("已选中");
                callback.starter.statusText.setTextColor(callback.starter.adapter.context.getResources().getColor(R.color.in_chose_text_color));
                callback.starter.model.setChosen(true);
                // With selectedModel pointing here, TtsViewHolder.onItemClicked treats a later tap
                // on this row as already chosen, and unmarks this model when another row is
                // picked.
                callback.starter.adapter.selectedModel = callback.starter.model;
            }
            callback.starter.adapter.modelStore.saveOrUpdate(callback.starter.model);
            // Moving the model to index 0 puts newly downloaded packages first. remove finds the
            // entry by equals. The full redraw is needed because every row below shifts position.
            callback.starter.adapter.models.remove(callback.starter.model);
            callback.starter.adapter.models.add(0, callback.starter.model);
            callback.starter.adapter.notifyDataSetChanged();
            TtsLog.logDebug("TtsItemsAdapter", "下载完成" + "=" + path);
            // Holds the three report fields for the download event; 48 is only the initial
            // capacity.
            Map<String, String> variable = new ArrayMap<>(48);
            variable.put("userid", AccountManager.getUserId());
            variable.put("voicetype", "" + callback.starter.model.getVoiceType());
            variable.put("nickname", callback.starter.model.getNickname());
            EventHelper.getInstance().userAction("customtts_voicepacket_download", variable);
        } else {
            TtsLog.logDebug("TtsItemsAdapter", "file = null");
        }
    }

}
