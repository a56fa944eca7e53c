/*
 * Takes a snapshot of the current guidance for the dashboard as an
 * INaviInteraction.INavigationInfo. Both constructors go through updateGuideInfo. It copies turn,
 * distance, time, service area and camera values from a MapGuideInfo, then pulls lanes, highway
 * exit, turn icon and day/night mode from the MapManager cache for the guide's map vendor. The
 * guidance getters return 0, an empty string or null unless the navigation flag was true. An
 * extendedStatus other than -1 replaces that flag only in getNavigationStatus. The service area
 * and camera getters refill shared objects on demand.
 */
package jallatec.naviservice.dashboard;

import android.os.Bundle;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo.DriveWayInfoBean;
import com.jallatec.lbsnavilib.widget.entity.TBTIconModel;
import com.jallatec.xui.adaptapi.diminteraction.INaviInteraction;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.Utils2;

import java.util.Collections;
import java.util.List;

/**
 * 封装导航消息
 *
 */
class NavigationInfo implements INaviInteraction.INavigationInfo {
    private int drivingDirection;
    private int muteState;
    private int serviceAreaType;
    private String serviceAreaName;
    private int serviceAreaDistance;
    private int cameraType;
    private int cameraDistance;
    private int cameraSpeed;
    private int dayNightMode;
    /**
     * Stays null when the lane source exists but is disabled or empty. A null lane source gives an
     * empty array instead.
     */
    private INaviInteraction.ILaneInfo[] laneInfos;
    private INaviInteraction.IHighwayExitInfo highwayExitInfo;
    /**
     * 1 while navigating, 0 otherwise, taken from the boolean constructor argument.
     */
    private int navigationStatus = 0;
    /**
     * -1 means no extended status; any other value is returned by getNavigationStatus as is.
     */
    private int extendedStatus = -1;
    /**
     * Starts from the guide's turn id and is replaced by the cached TBT icon id when the cache has
     * an icon.
     */
    private int turnId = 0;
    private String turnSvg = null;
    /**
     * 下一个机动点名称
     */
    private String nextRoadName = "";

    /**
     * 到下一机动点的距离
     */
    private long distanceToNextPoint = 0;

    /**
     * 与目的地的剩余距离
     */
    private long distanceToDestination = 0;

    /**
     * 到达目的地剩余时间
     */
    private long eta = 0;

    /**
     * 构造实例
     *
     * @param navigationStatus 导航运行状态
     * @param guideInfo        导航路径规划信息引导信息
     * @param muteState        播报音开关状态
     */
    public NavigationInfo(boolean navigationStatus, jallatec.naviservice.map.entity.MapGuideInfo guideInfo, int muteState) {
        // Delegates with -1, so getNavigationStatus falls back to the plain 0/1 flag.
        updateGuideInfo(navigationStatus, guideInfo, muteState, -1);
    }

    /**
     * 构造实例
     *
     * @param navigationStatus 导航运行状态
     * @param guideInfo        导航路径规划信息引导信息
     * @param muteState        播报音开关状态
     * @param extendedStatus   导航运行状态扩展，-1表示未设置
     */
    public NavigationInfo(boolean navigationStatus, jallatec.naviservice.map.entity.MapGuideInfo guideInfo, int muteState, int extendedStatus) {
        updateGuideInfo(navigationStatus, guideInfo, muteState, extendedStatus);
    }

    /**
     * 更新地图导航消息到当前对象
     */
    private void updateGuideInfo(boolean navigationStatus, jallatec.naviservice.map.entity.MapGuideInfo guideInfo, int muteState, int extendedStatus) {
        // The log text is built before any field changes, so it records the raw inputs.
        StringBuilder sbLog = new StringBuilder("");
        sbLog.append(String.format("isInNavi:%s , entity:%s, muteState:%s, naviStatusExt:%s"
                , navigationStatus, guideInfo, muteState, extendedStatus
        ));
        // Status and mute state are stored before the null check, so even a missing guide yields a
        // usable status.
        this.navigationStatus = navigationStatus ? 1 : 0;
        this.extendedStatus = extendedStatus;
        this.muteState = muteState;
        // Without a guide, lanes become an empty array and every distance, name and id keeps its
        // default.
        if (guideInfo == null) {
            NaviLog.logWarn("NaviDashboardMgr", sbLog.toString());
            updateLaneInfo(null);
            return;
        }
        this.distanceToNextPoint = guideInfo.getNextTurnDistance();
        this.nextRoadName = guideInfo.getNextRoadName();
        this.eta = guideInfo.getRemainTime();
        this.distanceToDestination = guideInfo.getRemainDistance();
        // The heading is narrowed to int before NaviDashboardManager.mapDirectionToId converts it.
        this.drivingDirection = NaviDashboardManager.mapDirectionToId((int) guideInfo.getCarDirection());
        this.serviceAreaType = guideInfo.getSapaType();
        this.serviceAreaDistance = guideInfo.getSapaDistance();
        this.serviceAreaName = guideInfo.getSapaName();
        this.cameraType = guideInfo.getCameraType();
        this.cameraDistance = guideInfo.getCameraDistance();
        this.cameraSpeed = guideInfo.getCameraSpeed();
        // Set from the guide first; updateTurnIcon below overrides it when the cache holds an
        // icon.
        this.turnId = guideInfo.getTurnId();
        this.muteState = muteState;
        // The cache is chosen by the guide's event map vendor. If there is no cache, lanes, exit
        // and SVG stay null and the day/night mode stays 0.
        jallatec.naviservice.map.MapStatusCache mapCache = MapManager.getInstance(NaviApp.getApplication()).getMapCache(guideInfo.getEventMapVendor());
        if (mapCache != null) {
            updateLaneInfo(mapCache.getLanesInfo());
            updateHighwayExit(mapCache.getHighwayExitInfo());
            updateTurnIcon(mapCache.getTbtIcon());
            this.dayNightMode = mapCache.getDayNight();
        }
        NaviLog.logWarn("NaviDashboardMgr", sbLog.toString());
    }

    /**
     * 更新转向图标id及SVG
     */
    private void updateTurnIcon(TBTIconModel turnIcon) {
        NaviLog.logWarn("NaviDashboardMgr", String.format("getNaviTBTIcon tbtIconModel:%s", turnIcon));
        if (turnIcon != null) {
            this.turnId = turnIcon.getTbtIconId();
            this.turnSvg = turnIcon.getTbtSvg();
        }

    }

    /**
     * 更新地图车道线导航消息到当前对象
     *
     * @param lanesInfo 地图车道线消息实体，详情见MapLanesInfo
     */
    private void updateLaneInfo(MapLanesInfo lanesInfo) {
        if (lanesInfo != null) {
            List<DriveWayInfoBean> lanes = lanesInfo.getDrive_way_info();
            if (lanesInfo.isDrive_way_enabled() && lanes != null && lanes.size() > 0) {
                // Sorts the cached list in place by its own ordering, so the lane numbers assigned
                // below follow that order. This also reorders the list held by the cache.
                Collections.sort(lanes);
                laneInfos = new INaviInteraction.ILaneInfo[lanes.size()];
                for (int i = 0; i < lanes.size(); ++i) {
                    MapLanesInfo.DriveWayInfoBean laneInfo = lanes.get(i);
                    // The lane number is the index after sorting; for example, three lanes get
                    // numbers 0, 1 and 2. An icon string that Utils2.parseIntOrDefault cannot
                    // parse gives id 0, and no bitmap is attached.
                    laneInfos[i] = new LaneInfo2(i, Utils2.parseIntOrDefault(laneInfo.getDrive_way_lane_Back_icon(), 0), null);


                }


            }
        } else {
            // A null source sets the lanes to a zero-length array rather than null.
            laneInfos = new INaviInteraction.ILaneInfo[0];
        }
        NaviLog.logWarn("NaviDashboardMgr", "mLaneInfos:" + laneInfos);
    }

    /**
     * 更新地图高速出口导航消息到当前对象
     *
     * @param highwayExitInfo 地图高速出口消息实体，详情见MapHighwayExitInfo
     */
    private void updateHighwayExit(MapHighwayExitInfo highwayExitInfo) {
        // A null exit keeps the earlier value, which for a new object is null.
        if (highwayExitInfo != null) {
            this.highwayExitInfo = new HighwayExitInfo(highwayExitInfo.getExitNumber(), highwayExitInfo.getExitDirection(),
                    highwayExitInfo.getEtaDistance(), highwayExitInfo.getEtaTime());
        }
        NaviLog.logWarn("NaviDashboardMgr", "mHighwayExitInfo:" + this.highwayExitInfo);
    }

    /**
     * 是否导航中
     */
    private boolean isInNavigation() {
        return 1 == navigationStatus;
    }

    /**
     * 当前导航运行状态
     */
    @Override
    public int getNavigationStatus() {
        // Example: built with navigation true and extendedStatus 5, this returns 5, while the
        // guidance getters still return data because the plain flag is 1. With extendedStatus -1,
        // the same object returns 1.
        if (-1 != extendedStatus) {
            return extendedStatus;
        }
        return this.navigationStatus;
    }

    /**
     * 转向图标id
     */
    @Override
    public int getNavigationTurnId() {
        // Each guidance getter checks the plain flag, not extendedStatus, and returns a neutral
        // value when not navigating.
        if (!isInNavigation()) {
            return 0;
        }
        return this.turnId;
    }

    /**
     * 转向图标SVG
     */
    @Override
    public String getNavigationTurnSVG() {
        if (!isInNavigation()) {
            return null;
        }
        return this.turnSvg;
    }

    /**
     * 下一个机动点名称
     *
     * @return 机动点名称
     */
    @Override
    public String getNextGuidancePointName() {
        if (!isInNavigation()) {
            return "";
        }
        return this.nextRoadName;
    }

    /**
     * 距离下一机动点的距离
     *
     * @return 距离下一机动点的距离
     */
    @Override
    public long getDistanceToNextGuidancePoint() {
        if (!isInNavigation()) {
            return 0;
        }
        return this.distanceToNextPoint;
    }

    /**
     * 距离目的地剩余距离
     *
     * @return 距离目的地剩余距离
     */
    @Override
    public long getDistanceToDestination() {
        if (!isInNavigation()) {
            return 0;
        }
        return this.distanceToDestination;
    }

    /**
     * 距离目的地剩余时间
     *
     * @return 距离目的地剩余时间
     */
    @Override
    public long getETA() {
        if (!isInNavigation()) {
            return 0;
        }
        return this.eta;
    }

    /**
     * 行驶方向
     *
     * @return 行驶方向
     */
    @Override
    public int getDrivingDirection() {
        if (!isInNavigation()) {
            return 0;
        }
        return this.drivingDirection;
    }

    /**
     * 播报音状态
     *
     * @return 播报音状态
     */
    @Override
    public int getMuteState() {
        // Mute state, day/night mode, lanes, highway exit, service area and camera are returned
        // whatever the navigation flag is.
        return this.muteState;
    }

    /**
     * 获取日夜模式
     *
     * @return 日夜模式
     */
    @Override
    public int getDayNightMode() {
        return this.dayNightMode;
    }

    /**
     * 车道信息
     *
     * @return ILaneInfo数组
     */
    @Override
    public INaviInteraction.ILaneInfo[] getLaneInfo() {
        return this.laneInfos;
    }

    /**
     * 下一个高速出口信息
     *
     * @return 高速出口信息
     */
    @Override
    public INaviInteraction.IHighwayExitInfo getHighwayExitInfo() {
        return this.highwayExitInfo;
    }

    /**
     * 服务区信息
     *
     * @return 服务区信息
     */
    @Override
    public INaviInteraction.IServiceArea getServiceAreaInfo() {
        // Returns the shared ServiceAreaInfo instance refilled with this snapshot's values and an
        // eta of 0. A reference kept from an earlier call therefore changes as well.
        return ServiceAreaInfo.obtain(this.serviceAreaType, this.serviceAreaName, this.serviceAreaDistance, 0);
    }

    /**
     * 下一个摄像头信息
     *
     * @return 摄像头信息
     */
    @Override
    public INaviInteraction.IRoadCamera getRoadCameraInfo() {
        // Uses the same shared-instance pattern as the service area: the single RoadCameraInfo is
        // overwritten with this object's camera values on every call.
        return RoadCameraInfo.obtain(this.cameraType, this.cameraDistance, this.cameraSpeed);
    }

    /**
     * 获取额外预留参数
     *
     * @return 始终返回null
     */
    @Override
    public Bundle getExtensionInfo() {
        return null;
    }
}
