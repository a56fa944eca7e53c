/*
 * Holds constant int error codes for fence service failures, ranging from 10000 to 10011 with
 * gaps.
 */
package com.jallatec.sdk.lbs;

public class FenceError {

    /**
     * error code 错误码
     **/
    public static final int CODE_FENCE_SERVICE_ERROR = 10000;
    public static final int CODE_FENCE_SERVICE_NOT_CONNECT_ERROR = 10001;
    public static final int CODE_GEO_FENCE_PARAMETER_ERROR = 10002;

    /**
     * Codes 10003 to 10008 are not defined here.
     */
    public static final int CODE_TIME_FENCE_ADD_EXIST_ERROR = 10009;

    public static final int CODE_GEO_FENCE_REMOVE_ERROR = 10010;

    public static final int CODE_TIME_FENCE_REMOVE_ERROR = 10011;

}
