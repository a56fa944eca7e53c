/*
 * Receives the download events for one list row and passes each one to the main thread as a
 * Runnable, except the start event, which is ignored. Each Runnable reaches the model and the
 * row's views through the shared starter.
 */
package com.tencent.wecar.tts.client.ttslist;

import com.tencent.wecar.tts.client.network.DownloadListener;
import com.tencent.wecar.tts.thread.TaskRunner;

import java.io.File;

class DownloadCallback implements DownloadListener {
    final DownloadStarter starter;

    DownloadCallback(DownloadStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onDownloadStart(long downloaded, long total, float progress) {
    }

    @Override
    public void onDownloadProgress(long downloaded, long total, float progress) {
        TaskRunner.runOnMainThread(new ProgressUpdater(this, progress, downloaded, total));
    }

    @Override
    public void onDownloadComplete(File file) {
        TaskRunner.runOnMainThread(new DownloadSuccess(this, file));
    }

    @Override
    public void onDownloadError(String errMsg) {
        // The error message is dropped here, so DownloadFailure shows the same fixed text whatever
        // the cause.
        TaskRunner.runOnMainThread(new DownloadFailure(this));
    }
}
