/*
 * Navigation calls, all returning void and answered through a typed ResultCallback.
 * requestRoutePlanOrNavi, getRoutePlanInfo and specialPoiNavi share RoutePlanInfo as their success
 * type. cancelNavi, selectRoute and modifyNaviVia report only a plain ResultInfo.
 */
package com.jallatec.navi.service;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.RouteRemainInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.SpeedLimitInfo2;
import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.request.RoutePlanParam;
import com.jallatec.navi.request.ViaParam;

/**
 * 导航相关接口：发起算路/导航、选择路线、取消导航、修改途经点及导航信息查询
 */
public interface NaviService2 {

    /**
     * The start, end and via points, plus the strategy and route type, all come from the single
     * RoutePlanParam.
     */
    void requestRoutePlanOrNavi(RoutePlanParam para, ResultCallback<RoutePlanInfo> callback);

    /**
     * <p>函数名</p>
     * cancelNavi
     * <p>接口说明</p>
     * 取消导航
     */
    void cancelNavi(ResultCallback<ResultInfo> callback);

    void selectRoute(int routeIndex, ResultCallback<ResultInfo> callback);

    void getHighwayExitInfo(int id, ResultCallback<HighwayExitInfo> callback);

    void getGuideInfo(ResultCallback<GuideInfo> callback);

    /**
     * <p>函数名</p>
     * getFrontTraffic
     * <p>接口说明</p>
     * 获取前方路况信息
     */
    void getFrontTraffic(int id, ResultCallback<TrafficSummaryInfo> callback);

    /**
     * <p>函数名</p>
     * getArrivedFrontPoiInfo
     * <p>接口说明</p>
     * 获取前方到达点的Poi信息
     */
    void getArrivedFrontPoiInfo(String poiId, ResultCallback<RouteRemainInfo> callback);

    void getRoutePlanInfo(ResultCallback<RoutePlanInfo> callback);

    /**
     * The ViaParam pairs an int via index with a Poi; success reports only a result code.
     */
    void modifyNaviVia(ViaParam para, ResultCallback<ResultInfo> callback);

    /**
     * The final modifiers on poiType and fuelMANDE do not bind implementations, since parameter
     * modifiers are not part of an interface method's signature.
     */
    void specialPoiNavi(final int poiType, final int fuelMANDE, ResultCallback<RoutePlanInfo> callback);

    void getSpeedLimitInfo(ResultCallback<SpeedLimitInfo2> callback);
}
