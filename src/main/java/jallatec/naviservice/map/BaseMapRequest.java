/*
 * Base task for a map request that holds the request model and the RxJava emitter for its result.
 * Subclasses call super.run() to log the request, then deliver through getCallback().
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.util.NaviLog;

/**
 * 地图请求任务的基类，保存请求对象和结果发射器
 */
public class BaseMapRequest implements Runnable {

    /**
     * Null until setCallback; SubscribeRunner sets it before calling run().
     */
    private io.reactivex.ObservableEmitter<NaviBaseModel> callback;

    private NaviBaseModel model;

    public BaseMapRequest(NaviBaseModel model) {
        this.model = model;
    }

    public NaviBaseModel getModel() {
        return model;
    }

    public void setCallback(io.reactivex.ObservableEmitter<NaviBaseModel> callback) {
        this.callback = callback;
    }

    public io.reactivex.ObservableEmitter<NaviBaseModel> getCallback() {
        return callback;
    }

    @Override
    public void run() {
        NaviLog.logDebug("MapBaseProxy", "begin process req:" + model);
    }
}
