/*
 * Lazily created singleton that tracks navigation volume and mute state. The constructor picks one
 * backend: the vehicle open API with VehicleInitCallback, or the Android AudioManager stream with
 * a volume-change broadcast receiver. applyVolume records the last positive volume, derives the
 * mute state and posts MapEvent 1220 when that state changes. toggleMute and switchMute write
 * either the remembered volume or 0 to the active backend. They never set muteState themselves,
 * because muteState changes only in applyVolume.
 */
package jallatec.naviservice.openapi;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.jallatec.sdk.vehicle.VehicleAPI;
import com.jallatec.sdk.vehicle.carinfo.audio.CarAudioManager;
import com.jallatec.sdk.vehicle.carinfo.audio.ICarVolumeChangeCallback;
import com.jallatec.xui.adaptapi.policy.Policy;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;

public class NaviAudioManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object.
     */
    private static volatile NaviAudioManager instance = null;

    private AudioManager audioManager;

    private VolumeChangeReceiver volumeReceiver;

    /**
     * volume is the last positive level, used when unmuting, and starts at 10. muteState is -1
     * until the first applyVolume, then 0 when audible and 1 when muted.
     */
    private int volume = 10, muteState = -1;

    int streamType;
    /**
     * Used by the open API path, and checked for null before each use.
     */
    CarAudioManager carAudioManager;
    ICarVolumeChangeCallback volumeCallback;

    /**
     * The backend is chosen once here, but isUseOpenAPI is evaluated again on every switchMute.
     */
    private NaviAudioManager() {
        NaviLog.logDebug("NaviAudioManager", "NaviAudioManager init");
        if (isUseOpenAPI()) {
            initOpenApiAudio(NaviApp.getInstance());
        } else {
            initLegacyAudio(NaviApp.getInstance());
        }
    }

    public static NaviAudioManager getInstance() {
        if (instance == null) {
            synchronized (NaviAudioManager.class) {
                if (instance == null) {
                    instance = new NaviAudioManager();
                }
            }
        }
        return instance;
    }

    void applyVolume(int volume){
        // For example, applyVolume(7) stores 7 with state 0, and a later applyVolume(0) keeps
        // volume at 7 with state 1.
        int nextState = 0;
        if (volume > 0) {
            this.volume = volume;
        } else {
            nextState = 1;
        }
        NaviLog.logDebug("NaviAudioManager", String.format("sendEventBus muteState:%s mMuteState:%s mCurrentVolume:%s", nextState, this.muteState, this.volume));
        // The event posts only when the derived state differs from the stored one, so repeated
        // reports at the same state stay silent. The first call always posts.
        if (nextState != this.muteState || this.muteState == -1) {
            this.muteState = nextState;
            RxBus.getInstance().post(new MapEvent(1220, this.muteState));
        }
    }

    private void initOpenApiAudio(Context context){
        volumeCallback = new VolumeCallback(this);
        VehicleAPI api = VehicleAPI.get(context);
        api.init(context,new VehicleInitCallback(this,api));
    }

    private void initLegacyAudio(Context context) {
        try {
            // The stream type is looked up from the audio policy for the navigation guide
            // function.
            streamType = Policy.create(context).getAudioPolicy().getAudioStreamTypeForFunction("NAVIGATION_GUIDE");
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int naviVolume = getLegacyVolume();
            // Publishes the initial mute state before the receiver is registered.
            applyVolume(naviVolume);
            NaviLog.logDebug("NaviAudioManager", String.format("initAudioMananger mStreamType:%s mAudioManager:%s naviVolume:%s", streamType, audioManager, naviVolume));
            registerVolumeReceiver(context);
        } catch (Throwable throwable) {
            NaviLog.logError("NaviAudioManager", String.format("initAudioMananger error:%s", throwable));
        }
    }

    final int getLegacyVolume(){
        if(null != audioManager){
            return audioManager.getStreamVolume(streamType);
        }
        // With no AudioManager this returns 0, which applyVolume treats as muted.
        return 0;
    }

    public void registerVolumeReceiver(Context context) {
        volumeReceiver = new VolumeChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(volumeReceiver, filter);
    }

    public void toggleMute() {
        // State 1 toggles to 0; state 0 or -1 toggles to 1.
        int newState = 1 == muteState ? 0 : 1;
        switchMute(newState);
    }

    public void switchMute(int iMute) {
        try {
            NaviLog.logDebug("NaviAudioManager", String.format("switchNaviMute iMute:%s mMuteState:%s mCurrentVolume:%s", iMute, this.muteState, this.volume));
            // No write happens when the requested state already matches the recorded one.
            if (iMute == muteState) {
                return;
            }
            // For example, unmuting with a stored volume of 7 writes 7, while muting writes 0.
            int muteValue = (iMute == 0) ? volume : 0;
            if (isUseOpenAPI()) {
                if(null == carAudioManager){
                    return;
                }
                carAudioManager.setUsageVolume("navi_usage",muteValue,0);
            } else {
                if(null == audioManager){
                    return;
                }
                audioManager.setStreamVolume(streamType, muteValue, 8);
            }
        } catch (Throwable throwable) {
            NaviLog.logError("NaviAudioManager", String.format("switchNaviMute Exception:%s", throwable));
        }
    }

    public int getMuteState() {
        NaviLog.logError("NaviAudioManager", String.format("getNaviMuteState mMuteState:%s", this.muteState));
        return this.muteState;
    }

    private boolean isUseOpenAPI() {
        boolean bOpenAPI = Utils2.isAndroidOpAdaptApiSupported();
        NaviLog.logDebug("NaviAudioManager", "isUseOpenAPI: " + bOpenAPI);
        return bOpenAPI;
    }
}
