/*
 * Generic callback that receives either a typed result or a failure message.
 */
package com.tencent.taes.api.moss.listener;

public interface ICallBack<T> {
    void onResponse(T t);

    void onFailure(String err);
}
