/*
 * IOException that carries a numeric error code and a reason string instead of a message. The
 * constructor calls super() with no text, so getMessage stays null and the text is reachable only
 * through getReason.
 */
package com.baidu.navisdk.hudsdk.socket;

import java.io.IOException;

/**
 * SocketChannel自定义异常类
 */
public class SocketChannelException extends IOException {

    private static final long serialVersionUID = 1L;

    private int errorCode;

    private String reason;

    /**
     * 异常类构造函数
     * @param errorCode  错误码
     * @param reason     错误信息
     */
    public SocketChannelException(int errorCode, String reason) {
        super();
        this.errorCode = errorCode;
        this.reason = reason;
    }

    /**
     * 获取错误码
     * @return
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取异常信息
     * @return
     */
    public String getReason() {
        return reason;
    }

}
