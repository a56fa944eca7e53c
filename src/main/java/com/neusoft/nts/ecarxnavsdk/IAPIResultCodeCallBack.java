/*
 * Callback carrying only a result code, used by many IAPIInterface requests.
 */
package com.neusoft.nts.ecarxnavsdk;

/**
 * 阐述：返回码回调接口
 */

public interface IAPIResultCodeCallBack {

    void callBack(int resultCode);
}
