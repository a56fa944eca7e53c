package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.FavoritePoiInfo;
import com.neusoft.na.ocservice.LaneInfo;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.na.ocservice.TrafficInfo;

import java.util.List;

/**
 * 阐述：定义回调接口
 */

public interface IAPINotificationListener {
    /// 地图状态变迁回调接口
    void mapStatusUpdate(int status);

    /// 日夜模式切换回调接口
    void dayNightStatusUpdate(int type);

    /// 导航过程中到达目的地（放诱导完成后，或者模拟导航过程中点击取消导航或者全览退出时）此接口回调
    void arrivedDest();

    /// 路线视图状态变迁回调接口
    void routeViewStatusUpdate(int status);

    /// 3D与2D视图模式变化回调接口
    void viewModeUpdate(int viewMode);

    /// 地图缩放级别改变回调接口
    void zoomStatusUpdate(int zoomLevel);

    /// 交通模式变化回调接口
    void trafficStatusUpdate(int mode);

    /// 导航状态变化回调接口
    void naviStatusUpdate(int status);

    /// 导航过程中出高速入高速提醒回调接口
    void highwayInfoUpdate(int exitCount, String name, String exitID, long exitDistance, long exitRemainDistance);

    // 导航过程中导航诱导信息状态变化回调接口
    void guidanceInfoUpdate(int gudianceType, int segRemainDis, int turnIcon, int routeRemainDis, int hh, String curRoadName, String nextRoadName, float arriveTime, int exitNumber, int curLane, int exitNumber1, String exitName, int direction, int sign,  int lightNumber, int lightIndex);

    /// 静音状态更新回调接口
    void muteModeUpdate(int type);

    /// 导航过程中前方拥堵路段提醒回调接口
    void trafficCondition(int carIndex, int status, List<TrafficInfo> laneActiveInfos);

    /// 导航过程中组合拥堵/新建议通知回调接口
    void commutePush(int carIndex, int status, int laneCount, List<TrafficInfo> laneActiveInfos);

    /// 导航过程中（未选路时）算路回调接口
    void routeInfoUpdate(int status, List<RouteInfo> planInfo);

    /// 导航过程中算路选择回调接口
    void routeSelectedChaned(int selectedIndex, List<RouteInfo> planInfo);

    /// 收藏点变更回调接口
    void favoritesInfoChanged(List<FavoritePoiInfo> favorites);

    /// 服务状态变更回调接口
    void serviceStatusChanged(int status);

    /// 车道信息回调接口
    void lanesInfo(boolean bLaneActiveMode, List<LaneInfo> laneIndexInfo);

    /// 行政区域变化回调接口
    void adareaChange(String province, String city, String district, String adCode, String cityCode, String formatAddress);
}
