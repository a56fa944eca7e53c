// Stand-in for the Tencent TAES moss request callback (outside code, no registry serves it).
package com.tencent.taes.local.api.moss;

import java.util.List;

public interface IMossRequestCallback<T> {
    void onSucceeded(List<T> list);

    void onFailed(String msg);
}
