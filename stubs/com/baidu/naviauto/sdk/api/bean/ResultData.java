// Stand-in for the Baidu Naviauto client SDK bean com.baidu.naviauto.sdk.api.bean.ResultData (vendor library, not
// served by a registry): the {"result":x} reply of a command.
package com.baidu.naviauto.sdk.api.bean;

public class ResultData<T> {
    private T result;

    public ResultData(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
