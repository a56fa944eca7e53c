/*
 * Turns the result of an asynchronous SDK call into a reply for the scene service. On success, the
 * response is wrapped by the service's success model and stored as the output of the pending
 * ServiceModel before the reply is sent. On error, the ServiceModel is replied without new output
 * data.
 */
package jallatec.naviservice.scene;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.smartscene.ServiceModel;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

class InvokeSdkObserver implements Observer {

    final SceneAbilityService service;

    final ServiceModel model;

    InvokeSdkObserver(SceneAbilityService service, ServiceModel model) {
        this.service = service;
        this.model = model;
    }

    @Override
    public void onNext(Object result) {
        handleResult((NaviBaseModel) result);
    }

    public void handleResult(NaviBaseModel responseModel) {
        // A null model means no reply is expected; the result is only logged.
        if (this.model != null) {
            this.model.setOutputData(service.createSuccessModel(responseModel));
            service.replyResult(this.model);
        }
        NaviLog.logWarn("SceneAbilityService", String.format("invokeSDKAsync success result:%s", responseModel));
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike the success path, this does not check model for null before passing it on.
        service.replyResult(this.model);
        NaviLog.logWarn("SceneAbilityService", String.format("invokeSDKAsync failed! Error:%s", throwable));
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
