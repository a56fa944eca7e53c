// Stand-in for the Tencent TAES framework API lookup result (outside code, no registry serves it).
package com.tencent.taes.framework;

public class APIResult<T> {
    public final int code;
    public final T data;
    private final String description;

    public APIResult(int code, T data, String description) {
        this.code = code;
        this.data = data;
        this.description = description;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public String codeDescription() {
        return description;
    }
}
