/*
 * Runs on a worker thread queued by TtsItemsAdapter.startDownload and begins the download for one
 * row. It holds the adapter, the model and that row's views for the whole download. The
 * DownloadCallback built from it passes this object to ProgressUpdater, DownloadSuccess and
 * DownloadFailure, which use it to update the same row. It stops early when free internal storage
 * is below the threshold.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.wecar.tts.client.account.AccountManager;
import com.tencent.wecar.tts.client.network.HttpDownloader;
import com.tencent.wecar.tts.client.ttslist.db.TtsData;
import com.tencent.wecar.tts.larklite.utils.ContextHolder;
import com.tencent.wecar.tts.thread.TaskRunner;
import com.tencent.wecar.tts.larklite.utils.StorageUtils;

class DownloadStarter implements Runnable {
    final TtsItemsAdapter adapter;
    final TtsData model;
    final DownLoadingView progressView;
    final TextView statusText;
    final ImageView iconView;

    DownloadStarter(TtsItemsAdapter adapter, TtsData model, DownLoadingView progressView, TextView statusText, ImageView iconView) {
        this.adapter = adapter;
        this.model = model;
        this.progressView = progressView;
        this.statusText = statusText;
        this.iconView = iconView;
    }

    @Override
    public void run() {
        // 当内部存储空间小于100M，提示存储空间不足
        if (StorageUtils.getAvailableInternalMemorySize() < 100.0F) {
            // This runs on the worker thread: the toast goes to the main thread, and the row can be
            // downloaded again.
            model.downloading = false;
            TaskRunner.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ContextHolder.getContext(), "存储空间小于100Mb", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        // The file is saved under a folder named after the current user id. Passing this starter
        // into the callback is the only link the later main-thread runnables have to the model and
        // views.
        HttpDownloader.downloadFile(model.getModelPath(), "/" + AccountManager.getUserId(), new DownloadCallback(this));
    }


}
