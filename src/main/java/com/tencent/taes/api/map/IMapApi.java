/*
 * Merges BaseApi's version query with the remote map surface interface.
 */
package com.tencent.taes.api.map;

import com.tencent.taes.api.base.BaseApi;
import com.tencent.taes.remote.api.map.IMapSurfaceApi;

public interface IMapApi extends BaseApi, IMapSurfaceApi {

}
