/*
 * Runs on the main thread for each progress event and writes it to the row that started the
 * download. The float progress is cast to int, so 42.9 shows as 42. The status reads downloaded
 * over total, both formatted in megabytes by MemFormat.
 */
package com.tencent.wecar.tts.client.ttslist;

import com.tencent.wecar.tts.larklite.utils.MemFormat;

class ProgressUpdater implements Runnable {
    final DownloadCallback callback;
    final float progress;
    final long downloaded;
    final long total;

    ProgressUpdater(DownloadCallback callback, float progress, long downloaded, long total) {
        this.callback = callback;
        this.progress = progress;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        callback.starter.progressView.setProgress((int) progress);
        callback.starter.statusText.setText(MemFormat.formatSize2StrMb(downloaded) + "/" + MemFormat.formatSize2StrMb(total));
    }

}
