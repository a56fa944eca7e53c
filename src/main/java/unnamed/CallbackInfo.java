/*
 * Holds what a request needs to get its answer: the protocol id, the result callback, the model
 * class the reply is built into, and an extras Bundle. setImmediateResult marks the request to be
 * answered locally with a fixed result code instead of waiting for a service reply.
 */
package unnamed;

import android.os.Bundle;

import com.autonavi.amapauto.mapsdk.model.BaseResponseModel;
import com.jallatec.navi.callback.ResultCallback;

/**
 * 回调信息封装类
 */
public class CallbackInfo {

    public int protocolId;
    public boolean immediate = false;
    public int resultCode = -1;
    public ResultCallback callback;
    public Bundle innerData;
    public Class<? extends BaseResponseModel> modelClass;

    public CallbackInfo(int protocolId, ResultCallback callback,
                        Class<? extends BaseResponseModel> modelClass) {
        this.innerData = new Bundle();
        this.protocolId = protocolId;
        this.callback = callback;
        this.modelClass = modelClass;
    }

    /**
     * 设置即时返回结果
     *
     * @param resultCode 返回码
     */
    public void setImmediateResult(int resultCode) {
        this.immediate = true;
        this.resultCode = resultCode;
    }
}
