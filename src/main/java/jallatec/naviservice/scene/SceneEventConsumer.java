/*
 * Receives each ServiceModel posted to the scene event stream and hands it to the service for
 * handling after logging it.
 */
package jallatec.naviservice.scene;

import com.jallatec.sdk.smartscene.ServiceModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class SceneEventConsumer implements Consumer<ServiceModel> {

    final SceneAbilityService service;

    SceneEventConsumer(SceneAbilityService service) {
        this.service = service;
    }

    @Override
    public void accept(ServiceModel eventModel) {
        NaviLog.logDebug("SceneAbilityService", "mSceneEventPoster:" + eventModel);
        // The model is passed on unchanged; null checks and dispatch are left to
        // handleServiceModel.
        service.handleServiceModel(eventModel);
    }
}
