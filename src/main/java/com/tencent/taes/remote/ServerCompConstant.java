package com.tencent.taes.remote;

/**
 * Values are component names compared as strings, so keep each one distinct; two constants with
 * the same text cannot be told apart.
 */
public interface ServerCompConstant {

    /**
     * 定位服务
     */
    String LOCATION = "Location";
    /**
     * veat/authz 服务
     */
    String AR_SERVER = "ARServer";
    /**
     * map 服务。离线 qt 搜索等
     */
    String MAP = "MapService";

    String SPEECH = "SpeechService";

    /**
     * tts 播报服务
     */
    String TTS = "TTS";
    /**
     * 在线语音
     */
    String ONLINE_TTS = "OnlineTTS";
    /**
     * BIZReport 头
     */
    String BIZREPORT = "BizReport";
    /**
     * trace log 头
     */
    String TRACEREPORT = "TraceReport";

    String INFO_DISPATCHER = "InfoDispatcher";
    /**
     * push 服务
     *
     */
    String PUSH = "Push";
    /**
     * device 服务
     */
    String DEVICE_INFO = "DeviceInfo";

    String DEVICESHADOW = "DeviceShadow";
    /**
     * DataOta 服务
     */
    String DATAOTA = "DataOta";

    String ACCOUNT = "Account";

    String OPERATE = "Operate";

    String POLICY = "Policy";
    /**
     * 拉日志服务
     */
    String LOG = "Log";
}
