/*
 * Notified with an app name whenever that app pauses or resumes.
 */
package com.tencent.taes.api.moss.listener;

public interface IMinAppFrontListener {
    void onPause(String appName);

    void onResume(String appName);
}
