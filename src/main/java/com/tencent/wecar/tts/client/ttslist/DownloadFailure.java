/*
 * Runs on the main thread after a failed download. It shows a toast, clears the model's
 * downloading flag so the row can be tapped to download again, and resets the row's bar to zero
 * with a failure status.
 */
package com.tencent.wecar.tts.client.ttslist;

import android.widget.Toast;

import com.tencent.wecar.tts.larklite.utils.ContextHolder;

class DownloadFailure implements Runnable {
    final DownloadCallback callback;

    DownloadFailure(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(ContextHolder.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
        callback.starter.model.downloading = false;
        callback.starter.progressView.setProgress(0);
        callback.starter.statusText.setText("下载失败");
    }

}
