/*
 * Fixed lookup table for MapSDKManager.create: a request for NaviApi is answered by building a new
 * MapSDKApiControl.
 */
package com.tencent.taes.jallatec;

import com.jallatec.navi.api2.NaviApi;

import java.util.HashMap;

class MapSDKManager$1
  extends HashMap<Class<? extends Object>, Class<? extends NaviApi>>
{
  MapSDKManager$1(MapSDKManager paramMapSDKManager)
  {
    put(NaviApi.class, MapSDKApiControl.class);
  }
}
