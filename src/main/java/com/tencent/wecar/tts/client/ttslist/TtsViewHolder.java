/*
 * Holds one row's views and wires each view to a click handler that acts on the row's model, found
 * by getLayoutPosition in the adapter's list. A row tap makes a downloaded package the active TTS
 * voice. The download control either starts a download or switches the row into delete mode,
 * depending on the control's own flag; the delete and cancel texts leave that mode. The play icon
 * previews the package's sample. Each handler reads and writes state shared on the adapter and
 * then reports the click to the analytics helper.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.taes.report.EventHelper;
import com.tencent.wecar.tts.R;
import com.tencent.wecar.tts.client.TtsManager;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;
import com.tencent.wecar.tts.larklite.utils.ContextHolder;
import com.tencent.wecar.tts.log.TtsLog;

import java.io.File;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class TtsViewHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final TextView statusText;
    public final ImageView headIcon;
    public final ImageView playIcon;
    public final LinearLayout deleteLayout;
    public final DownLoadingView downloadView;
    public final ImageView chooseIcon;
    public final TextView deleteText;
    public final TextView cancelText;

    final TtsItemsAdapter adapter;

    public TtsViewHolder(TtsItemsAdapter adapter, View itemLayoutView) {
        super(itemLayoutView);
        this.adapter = adapter;
        deleteText = itemLayoutView.findViewById(R.id.tv_delete);
        chooseIcon = itemLayoutView.findViewById(R.id.iv_choose);
        cancelText = itemLayoutView.findViewById(R.id.tv_cancel);
        deleteLayout = itemLayoutView.findViewById(R.id.ll_delete);
        nameText = itemLayoutView.findViewById(R.id.tv_name);
        statusText = itemLayoutView.findViewById(R.id.tv_status);
        // Every row's status text uses the single font the adapter loaded from assets.
        statusText.setTypeface(adapter.typeface);
        headIcon = itemLayoutView.findViewById(R.id.iv_head);
        playIcon = itemLayoutView.findViewById(R.id.iv_play);

        playIcon.setOnClickListener(v -> {
            onPlayClicked(v);
        });
        downloadView = itemLayoutView.findViewById(R.id.iv_do);
        itemLayoutView.setOnClickListener(v -> {
                    onItemClicked(v);
                }
        );
        downloadView.setOnClickListener(v -> {
                    onDownloadClicked(v);
                }
        );
        deleteText.setOnClickListener(v -> {
            onDeleteClicked(v);
        });
        cancelText.setOnClickListener(v -> {
            onCancelClicked(v);
        });
    }

    /*
   每条Item播放代码，如果正在播放，先停止播放
   */
    private void onPlayClicked(View view) {
        // A playing sample is stopped first. A second tap on the same row's icon therefore only
        // stops it, while another row's icon stops the old sample and starts its own.
        if (adapter.isPlaying) {
            TtsPlayer.getInstance().stop();
            if (adapter.selectedPosition != getLayoutPosition()) {
                startPlayback();
            }
        }else{
            startPlayback();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemClicked(View view) {
        // The model is looked up by the current layout position, so it matches what this row shows
        // after reordering.
        TtsData clickModel = this.adapter.models.get(this.getLayoutPosition());
        String path = clickModel.getLocalPath();

        // Only a downloaded model (non-empty local path) that is not already selected becomes the
        // active voice. Otherwise the tap only closes delete mode in every row.
        if (this.adapter.selectedModel != clickModel && !TextUtils.isEmpty(path)) {
            TtsPlayer.getInstance().stop();
            // The engine is pointed at the package's folder, meaning the path up to its last
            // separator.
            TtsManager.getInstance().getApi().setAppendTtsSpeakerPath(path.substring(0, path.lastIndexOf(File.separator)));
            //选中之后，设置对应的nickname
            TtsManager.getInstance().getApi().setChooseTts(clickModel.getModelName(), clickModel.getNickname());
            // The previous choice loses its chosen flag, and that change is written to the
            // database before the new choice is saved.
            if (this.adapter.selectedModel != null) {
                this.adapter.selectedModel.setChosen(false);
                this.adapter.modelStore.update(this.adapter.selectedModel);
            }
            clickModel.setChosen(true);
            TtsLog.logDebug("TtsItemsAdapter", "set TtsSpeakerPath=" + path.substring(0, path.lastIndexOf(File.separator)) + ",Modelname=" + clickModel.getModelName());
            this.chooseIcon.setVisibility(View.VISIBLE);
            this.statusText.setText("已选中");
            this.statusText.setTextColor(this.adapter.context.getResources().getColor(R.color.in_chose_text_color));
            this.adapter.selectedModel = clickModel;
            this.adapter.modelStore.update(clickModel);

            Map<String, String> variable = new ArrayMap<>(48);
            Date date = new Date();
            variable.put("entrytype", this.adapter.context.getPackageName());
            // The time field records the moment of the tap, formatted for the device locale.
            variable.put("time", date.toLocaleString());
            variable.put("taskid", clickModel.getTaskId());
            EventHelper.getInstance().userAction("customtts_voicepacket_use", variable);
        }

        // Clearing selected on every model closes delete mode in all rows, and the full redraw
        // then shows the new chosen state.
        Iterator iterator = this.adapter.models.iterator();

        while (iterator.hasNext()) {
            TtsData model = (TtsData) iterator.next();
            model.selected = false;
        }

        this.adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDownloadClicked(View view) {
        // Ignores taps while the row has no valid position in the list, such as -1 during a layout
        // change; such taps are only reported.
        if (this.getLayoutPosition() >= 0 && this.getLayoutPosition() <= this.adapter.models.size() - 1) {
            TtsData clickModel = this.adapter.models.get(this.getLayoutPosition());
            TtsLog.logDebug("TtsItemsAdapter", "model status=" + clickModel.getStatus());
            // Only models whose status is FINISHED can be downloaded or put into delete mode; any
            // other status shows a toast.
            if (!"FINISHED".equals(clickModel.getStatus())) {
                Toast.makeText(ContextHolder.getContext(), "无法下载", Toast.LENGTH_SHORT).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Branches on the download view's own flag: when it is set, the tap requests a
            // download; otherwise it opens delete mode for this row.
            if (this.downloadView.downloading) {

                clickModel.selected = false;
                this.downloadView.setVisibility(View.VISIBLE);
                this.deleteLayout.setVisibility(View.GONE);
                TtsLog.logDebug("TtsItemsAdapter", "isDownLoading=" + clickModel.downloading + clickModel.getNickname());
                // If this model is already downloading, the tap does nothing, which prevents two
                // downloads of the same package.
                if (clickModel.downloading) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                //下载完成后是否需要选中
                this.adapter.needSetModel = this.getLayoutPosition() == 0;
                // This row's views are handed on so the worker's callbacks update this row as
                // progress and results arrive.
                this.adapter.startDownload(clickModel, this.downloadView, this.statusText, this.chooseIcon);
            } else {
                // A chosen model cannot enter delete mode; a toast says it is already chosen.
                if (clickModel.isChosen()) {
                    Toast.makeText(ContextHolder.getContext(), "当前角色已选中", Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Only one row can be in delete mode: all flags are cleared, this one is set, and
                // the redraw shows the delete layout for it alone.
                Iterator iterator = this.adapter.models.iterator();

                while (iterator.hasNext()) {
                    TtsData model = (TtsData) iterator.next();
                    model.selected = false;
                }

                clickModel.selected = true;
                this.adapter.notifyDataSetChanged();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onDeleteClicked(View view) {
        // Deleting removes the package file and its record, resets the model to not downloaded and
        // not chosen, and moves it to the end of the list.
        TtsData clickModel = this.adapter.models.get(this.getLayoutPosition());
        File file = new File(clickModel.getLocalPath());
        file.delete();
        this.adapter.modelStore.delete(clickModel);
        clickModel.setLocalPath("");
        clickModel.setProgress(0);
        clickModel.setChosen(false);
        clickModel.selected = false;
        this.adapter.modelStore.delete(clickModel);
        this.chooseIcon.setVisibility(View.GONE);
        // Removing by index and then appending moves the model after the downloaded packages,
        // which DownloadSuccess places at the front.
        this.adapter.models.remove(this.getLayoutPosition());
        this.adapter.models.add(clickModel);
        this.adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCancelClicked(View view) {
        // Cancel leaves delete mode for this row only, updating its own views rather than
        // redrawing the list.
        TtsData model = this.adapter.models.get(this.getLayoutPosition());
        model.selected = false;
        this.showIdle();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void startPlayback() {
        Log.d("TtsItemsAdapter", "try startPlay net,mIsTtsPlaying =" + this.adapter.isTtsPlaying);
        // While the TTS engine is speaking, no sample starts and selectedPosition keeps its old
        // value.
        if (this.adapter.isTtsPlaying) return;
        // Recording the row lets onPlayClicked tell a second tap on the same row from a tap on
        // another row.
        this.adapter.selectedPosition = getLayoutPosition();
        //开始播放
        String url = this.adapter.models.get(adapter.selectedPosition).getDemoWavPath();
        // PlaybackCallback sets adapter.isPlaying when the player starts and clears it on stop or
        // completion.
        TtsPlayer.getInstance().play(url, new PlaybackCallback(this));

    }

    /**
     * Shows the download control in place of the delete actions; the model's selected flag is left
     * for the caller to clear.
     */
    public void showIdle() {
        this.deleteLayout.setVisibility(View.GONE);
        this.downloadView.setVisibility(View.VISIBLE);
    }
}
