/*
 * Broadcast receiver for the platform volume-changed action. When the changed stream matches
 * NaviAudioManager's streamType, it reads the legacy volume and applies it.
 */
package jallatec.naviservice.openapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import jallatec.naviservice.util.NaviLog;

class VolumeChangeReceiver extends BroadcastReceiver {
    final NaviAudioManager manager;

    VolumeChangeReceiver(NaviAudioManager manager2) {
        manager = manager2;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NaviLog.logDebug("NaviAudioManager", "onReceive intent:" + intent);
        // A broadcast without the stream extra defaults to -1, so it matches only if streamType is
        // -1.
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == manager.streamType) {
            int naviVolume = manager.getLegacyVolume();
            NaviLog.logDebug("NaviAudioManager", "onReceive volume:" + naviVolume);
            manager.applyVolume(naviVolume);
        }
    }
}
