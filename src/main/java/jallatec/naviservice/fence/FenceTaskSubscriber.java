/*
 * ObservableOnSubscribe that binds the subscriber's emitter to a BaseMapRequest and runs the task
 * synchronously on the subscribing thread.
 */
package jallatec.naviservice.fence;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class FenceTaskSubscriber implements ObservableOnSubscribe<NaviBaseModel> {
    final FenceApiManager manager;
    final BaseMapRequest task;

    FenceTaskSubscriber(FenceApiManager fenceApiManager, BaseMapRequest baseMapRequest) {
        this.manager = fenceApiManager;
        this.task = baseMapRequest;
    }

    @Override
    public void subscribe(ObservableEmitter<NaviBaseModel> flowableEmitter) {
        // The emitter must be set before run, because the task reports through getCallback.
        task.setCallback(flowableEmitter);
        task.run();
    }
}
