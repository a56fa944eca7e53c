package com.jallatec.navi.api;

import com.jallatec.navi.api.base.ExtrasHolder;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.api2.NaviApi;

/**
 * 地图提供的API接口
 */
public interface MapApi extends ExtrasHolder {
    /**
     * app层依赖的版本
     */
    int VERSION = VersionUtil.parseVersion("1.0.9");


    /**
     * 地图退出
     */
    void destory();

    /**
     * 初始化地图
     *
     * @param lifecycle 生命周期回调
     */
    void init(Lifecycle lifecycle);

    /**
     * @param listener 事件监听回调
     */
    void setMapEventListener(MapEventListener listener);

    /**
     * 获取地图SDK API对象
     */
    NaviApi getAPIControl();
}
