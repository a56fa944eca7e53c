// Stand-in for the car platform EAS SDK error (com.jallatec.eas.framework.sdk.common.exception).
package com.jallatec.eas.framework.sdk.common.exception;

public class EASFrameworkException extends Exception {
    private final int code;

    public EASFrameworkException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
