/*
 * Receives a download's lifecycle: start with the total length, progress after each chunk, then
 * completion with the file or an error text.
 */
package com.tencent.wecar.tts.client.network;

import java.io.File;

public interface DownloadListener {
    void onDownloadStart(long current, long total, float percent);
    void onDownloadComplete(File file);

    void onDownloadError(String e);

    void onDownloadProgress(long current, long total, float percent);
}
