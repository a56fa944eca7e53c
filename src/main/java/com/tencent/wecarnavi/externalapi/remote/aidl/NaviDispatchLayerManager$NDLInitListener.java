/*
 * Callback interface for the outcome of initialization: one success method, and one error method
 * that takes a numeric code and a message. The constants name the codes 1 to 8.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

public abstract interface NaviDispatchLayerManager$NDLInitListener
{
    public static final int ERROR_ALREADY_INITIALIZED = 7;
    public static final int ERROR_APPKEY_IS_NOT_EQUAL = 2;
    public static final int ERROR_BIND_SERVICE = 5;
    public static final int ERROR_CONTEXT_IS_NULL = 1;
    public static final int ERROR_CREATE_SESSION = 3;
    public static final int ERROR_REGISTER_RECONNECT_RECEIVER = 6;
    public static final int ERROR_SERVICE_VERSION_TOO_LOW = 8;
    public static final int ERROR_SET_REMOTE_EVENT_LISTENER = 4;

    public abstract void onInitError(int errorCode, String message);

    public abstract void onInitSuccess();
}
