/*
 * Callback with onSuccess taking a ResultInfo subtype T, and onError taking an ErrorInfo.
 */
package com.jallatec.navi.callback;

import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.ResultInfo;

public interface ResultCallback<T extends ResultInfo> {
    void onSuccess(T result);

    void onError(ErrorInfo error);
}
