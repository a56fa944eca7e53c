// Stand-in for the Tencent TAES framework component callback (outside code, no registry serves it).
package com.tencent.taes.framework.listener;

public interface TAESCommonListener {
    void onSuccess();

    void onFail(int errorCode, String msg);
}
