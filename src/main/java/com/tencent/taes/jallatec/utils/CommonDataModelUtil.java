/*
 * Turns an integer result code and an optional message into the models passed to a ResultCallback.
 * Code 10000 produces a success model and any other code produces an error model. callbackData
 * picks the branch, and callbackCommonFail fills in a missing message from ResultCode, logs it and
 * reports the error.
 */
package com.tencent.taes.jallatec.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.ResultInfo;
import com.tencent.taes.jallatec.constant.ResultCode;

/**
 * 描述： 转换数据model工具类， 比如成功返回erroCode 10000 转换为getResultCode model
 */
public class CommonDataModelUtil {
    private static final String TAG = "CommonDataModelUtil";

    /**
     * 针对各种返回的错误码回调不同的错误信息
     */
    public static void callbackData(int result, String message, ResultCallback<ResultInfo> callback) {
        // With no callback there is nothing to deliver, so neither branch runs and no failure is
        // logged.
        if (callback == null) {
            return;
        }

        // 10000 is the only success code, and it matches what getCommonSuccessModel reports.
        if (result == 10000) {
            callback.onSuccess(getCommonSuccessModel());
        } else {
            callbackCommonFail(result, message, callback);
        }
    }

    /**
     * 回调错误信息
     */
    public static void callbackCommonFail(int result, String message, ResultCallback callback) {
        String error = message;
        // A null or empty message is replaced by the text ResultCode gives for this code.
        if (TextUtils.isEmpty(error)) {
            error = ResultCode.getErrorMsg(result);
        }
        // Logged before the null check, so a direct call with a null callback still records the
        // failure.
        LogUtils.i(TAG, "callbackCommonFail errorCode:" + result + ", message: " + error);
        if (callback == null) {
            return;
        }
        callback.onError(getCommonErrorModel(result, error));
    }

    /**
     * Model转换子类，如成功错误码，回调虚函数等等
     */
    public static ResultInfo getCommonSuccessModel() {
        // Each call builds a new anonymous model whose extras are always null.
        return new ResultInfo() {
            @Override
            public int getResultCode() {
                return 10000;
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
    }

    /**
     * 生成携带错误码和错误信息的错误model
     */
    public static ErrorInfo getCommonErrorModel(int errorCode, String message) {
        return new ErrorInfo() {
            @Override
            public int getResultCode() {
                return errorCode;
            }

            @Override
            public String getErrorMessage() {
                return message;
            }

            @Override
            public Bundle getExtras() {
                return null;
            }
        };
    }

}
