/*
 * Subscribes to two smart-scene events through the scene SDK. start() begins init,
 * SceneSdkReadyListener subscribes the shared observer once the SDK is ready, and stop()
 * unsubscribes it.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;

import com.jallatec.eas.framework.sdk.common.exception.EASFrameworkException;
import com.jallatec.sdk.awareness.ISceneSubscribe;
import com.jallatec.sdk.awareness.SceneAPI;
import com.jallatec.sdk.awareness.SceneObserver;

import java.util.Arrays;
import java.util.List;

/**
 * 智能场景监听
 */

public class SceneMonitor extends BaseMonitor {

    SceneAPI sceneApi;
    /**
     * Stays null until the SDK reports ready, so stop() does nothing before that.
     */
    ISceneSubscribe subscription;

    List<String> sceneIds = Arrays.asList("IHU_SmartScene_event_scene_00016", "IHU_SmartScene_event_scene_00017");
    /**
     * One instance per monitor, so the observer unsubscribed in stop() is the same one that was
     * subscribed.
     */
    SceneObserver observer = new SceneStateObserver(this);

    public SceneMonitor(Context context) {
        super(context);
    }

    public void start(){
        initScene();
    }

    public void stop(){
        if (subscription != null) {
            try {
                subscription.unsubscribeScene(observer);
            } catch (EASFrameworkException e) {
                e.printStackTrace();
            }
        }
    }

    private void initScene(){
        sceneApi = SceneAPI.get();
        sceneApi.init(context,new SceneSdkReadyListener(this));
    }
}
