/*
 * Maps a bare SDK result code onto the Rx stream. When an emitter was given, code 10000 emits the
 * original request back as the result, and any other code emits an error model for that request.
 * The two-argument constructor stores no request or emitter, so such a callback only logs the code
 * under its tag.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.neusoft.nts.ecarxnavsdk.IAPIResultCodeCallBack;

import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

import io.reactivex.ObservableEmitter;

class ResultCodeCallback implements IAPIResultCodeCallBack {

    final NeusoftMapProxy proxy;
    private String tag = "unknown";
    private NaviBaseModel request;
    private ObservableEmitter<NaviBaseModel> emitter;

    public ResultCodeCallback(NeusoftMapProxy proxy, String tag) {
        this.proxy = proxy;
        this.tag = tag;
    }

    public ResultCodeCallback(NeusoftMapProxy proxy, String tag, NaviBaseModel request, ObservableEmitter<NaviBaseModel> emitter) {
        this.proxy = proxy;
        this.tag = tag;
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void callBack(int iCode) {
        // When no request is stored, the request part of the log line is empty.
        NaviLog.logDebug("NeusoftMapProxy", String.format("%s callback resultCode: %s %s", tag, iCode, request == null ? "" : "req:" + request));
        // Without an emitter nothing is emitted, whatever the code.
        if(emitter != null) {
            if(10000 == iCode) {
                proxy.emitResult(emitter, request);
            } else {
                proxy.emitResult(emitter, BaseMapProxy.createErrorModel(request, iCode));
            }
        }
    }
}
