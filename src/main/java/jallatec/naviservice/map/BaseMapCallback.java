/*
 * Bridges SDK ResultCallback results into an RxJava emitter. Both success and error end in
 * deliver, which first notifies an optional EventCallback listener and then emits one model and
 * completes. Subclasses override onSuccess to build their own result model and reuse deliver and
 * the inherited error path.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;

import jallatec.naviservice.openapi.EventCallback;
import jallatec.naviservice.util.NaviLog;
import io.reactivex.ObservableEmitter;

public class BaseMapCallback<T extends ResultInfo> implements ResultCallback<T> {
    /**
     * Optional; deliver skips it while null.
     */
    EventCallback listener;
    NaviBaseModel request;
    ObservableEmitter<? super NaviBaseModel> callback;

    public BaseMapCallback(NaviBaseModel request, ObservableEmitter<? super NaviBaseModel> callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result) {
        // The default success result echoes the original request model back.
        deliver(request);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        NaviLog.logDebug("BaseMapSDKProxy", String.format("CustomMapAPICallback failed resultModel:%s", errorInfo.getErrorMessage()));

        NaviErrorModel errorModel = new NaviErrorModel(request);
        // The SDK result code becomes the error code on a model built from the request.
        errorModel.setErrorCode(errorInfo.getResultCode());
        deliver(errorModel);
    }

    /**
     * The listener is notified even when the emitter is null or already disposed.
     */
    protected void deliver(NaviBaseModel model) {
        if (listener != null) {
            listener.handleApiCallback(model);
        }

        // Emit once and complete, unless the subscriber is already gone
        if (callback != null && !callback.isDisposed()) {
            callback.onNext(model);
            callback.onComplete();
        }
    }
}
