/*
 * Adds an error message, from a named JSON field or from ResultCodes.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.text.TextUtils;

import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.api.result.ResultCodes;

import org.json.JSONObject;

public class ErrorResponseModel extends BaseResponseModel implements ErrorInfo {

    public String errorMessage;

    public ErrorResponseModel(JSONObject jsonObject, String errorMsgKey) {
        super(jsonObject);
        // Empty or null key: message from the mapped code; otherwise optString, which yields an
        // empty string for an absent key.
        if (TextUtils.isEmpty(errorMsgKey)) {
            this.errorMessage = ResultCodes.getErrorMsg(resultCode);
        } else {
            this.errorMessage = jsonObject.optString(errorMsgKey);
        }

    }

    public ErrorResponseModel(int resultCode) {
        super(resultCode);
        // Overwrites the mapped code, so this form keeps the raw code and looks the message up by
        // it.
        this.resultCode = resultCode;
        this.errorMessage = ResultCodes.getErrorMsg(resultCode);
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorResponseModel{"
                + "resultCode=" + resultCode
                + ",errorMessage=" + errorMessage
                + "}";
    }
}
