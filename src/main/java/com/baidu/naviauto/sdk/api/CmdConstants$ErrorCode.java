/*
 * Holds the business error codes delivered through INaviautoAPICallback.onFail, consecutive ints
 * from 12289 to 12297. The codes are static, so callers read them without an instance; the
 * constructor only keeps the CmdConstants it is given.
 */
package com.baidu.naviauto.sdk.api;

/**
 * 业务错误码
 * 
 */
public class CmdConstants$ErrorCode {
    final CmdConstants cmdConstants;

    public CmdConstants$ErrorCode(CmdConstants cmd){
        cmdConstants = cmd;
    }
    /**
     * 授权失败
     */
    public final static int ERROR_AUTH_FAILED = 12289;
    /**
     * 参数格式错误
     */
    public final static int ERROR_PARAMS_FORMAT = 12290;
    /**
     * 找不到命令字
     */
    public final static int ERROR_CMD_NOT_FIND = 12291;
    /**
     * 呼起服务失败
     */
    public final static int ERROR_SERVICE_DISCONNECT = 12292;
    /**
     * 未知错误
     */
    public final static int ERROR_UNKNOW = 12293;
    /**
     * 请求地图服务出错
     */
    public final static int ERROR_SERVICE = 12294;
    /**
     * 搜索失败
     */
    public final static int ERROR_SEARCH_FAILED = 12295;
    /**
     * 命令字执行错误，具体的错误
     */
    public final static int ERROR_CMD_NOT_EXECUTE = 12296;
    /**
     * 解析请求msg的错误
     */
    public final static int ERROR_CMD_PARSING_FAILED = 12297;
}
