/*
 * Holds a raw JSON response and a result code passed through ErrorCodeMapper.toSdkErrorCode in
 * each constructor and in setResultCode; subclasses read their own fields from jsonObject.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.ResultInfo;

import org.json.JSONObject;

import unnamed.ErrorCodeMapper;

public class BaseResponseModel implements ResultInfo {

    /**
     * 原始数据，用于子类扩展字段时获取数据
     */
    public JSONObject jsonObject;

    /**
     * 返回的结果码
     */
    public int resultCode;

    /**
     * 暂时无数据，保留扩展接口
     */
    public final Bundle externalBundle = new Bundle();

    /**
     * Stays null until setInnerDataBundle is called; getExtras returns externalBundle instead.
     */
    public Bundle innerDataBundle = null;

    public BaseResponseModel(int resultCode) {
        this.resultCode = ErrorCodeMapper.toSdkErrorCode(resultCode);
    }

    /**
     * The JSON argument must be non-null since optInt is called on it first; a missing
     * "resultCode" becomes -1 before mapping.
     */
    public BaseResponseModel(JSONObject jsonObject) {
        this.resultCode = ErrorCodeMapper.toSdkErrorCode(jsonObject.optInt("resultCode", -1));
        this.jsonObject = jsonObject;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public Bundle getExtras() {
        return externalBundle;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = ErrorCodeMapper.toSdkErrorCode(resultCode);
    }

    public void setInnerDataBundle(Bundle innerDataBundle) {
        this.innerDataBundle = innerDataBundle;
    }

    @Override
    public String toString() {
        return "BaseResponseModel{"
                + "resultCode=" + resultCode
                + "}";
    }
}
