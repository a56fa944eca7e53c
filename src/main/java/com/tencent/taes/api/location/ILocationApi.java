/*
 * Adds the version query and the remote connect-state registration to a call that returns the
 * current location as a LocationBean.
 */
package com.tencent.taes.api.location;

import com.tencent.taes.api.base.BaseApi;
import com.tencent.taes.remote.api.IRegitsterConnectStateApi;
import com.tencent.taes.remote.api.location.bean.LocationBean;

public interface ILocationApi extends BaseApi, IRegitsterConnectStateApi {
    /**
     * 获取定位数据
     */
    LocationBean getCurLocation();
}
