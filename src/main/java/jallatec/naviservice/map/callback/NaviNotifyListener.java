/*
 * Receives push notifications from the navigation SDK and turns them into proxy lifecycle calls or
 * RxBus MapEvents. Service connection codes drive proxy.onMapReady, onMapPause and onMapStop. The
 * navigation, map, route view, traffic, zoom, day/night, view mode and mute handlers each check
 * the code against a fixed set, log a label, and forward the raw code through proxy.postMapStatus;
 * unknown codes are logged and dropped. Data notifications are converted with the proxy's describe
 * and to-model helpers into entities and posted on RxBus under a per-kind event code. The class
 * keeps no state between calls besides the proxy reference.
 */
package jallatec.naviservice.map.callback;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;
import com.neusoft.na.ocservice.FavoritePoiInfo;
import com.neusoft.na.ocservice.LaneInfo;
import com.neusoft.na.ocservice.RouteInfo;
import com.neusoft.na.ocservice.TrafficInfo;
import com.neusoft.nts.ecarxnavsdk.IAPINotificationListener;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.ArrayList;
import java.util.List;

class NaviNotifyListener implements IAPINotificationListener {
    /**
     * Used by most handlers for lifecycle calls, status forwarding, the describe helpers for log
     * text and the conversion helpers; highwayInfoUpdate, arrivedDest and adareaChange do not
     * touch it.
     */
    final NeusoftMapProxy proxy;

    NaviNotifyListener(NeusoftMapProxy neusoftMapProxy) {
        this.proxy = neusoftMapProxy;
    }

    @Override
    public void serviceStatusChanged(int i) {
        String statusText;
        if (i == 1) {
            statusText = "已断开";
            this.proxy.onMapPause();
        } else if (i != 2) {
            switch (i) {
                case 0:
                    statusText = "已连接";
                    this.proxy.onMapReady();
                    break;
                default:
                    statusText = "未知状态! " + "ERROR:" + i;
                    break;
            }
        } else {
            statusText = "service died";
            this.proxy.onMapStop();
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "serviceStatusChanged: " + statusText);
    }

    @Override
    public void naviStatusUpdate(int i) {
        String statusText;
        if (i != 33) {
            if (i != 35) {
                switch (i) {
                    case 16:
                        statusText = "开始导航";
                        break;
                    case 17:
                        statusText = "结束导航";
                        break;
                    default:
                        NaviLog.logDebug("NeusoftMapProxy", "naviStatusUpdate: " + ("未知状态! " + "ERROR:" + i));
                        return;
                }
            } else {
                statusText = "结束模拟导航";
            }
        } else {
            statusText = "开始模拟导航";
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "naviStatusUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void mapStatusUpdate(int i) {
        String statusText;
        switch (i) {
            case 8:
                statusText = "地图启动完成";
                break;
            case 9:
                statusText = "地图退出";
                break;
            case 10:
                statusText = "地图到前台";
                break;
            case 11:
                statusText = "地图到后台";
                break;
            default:
                NaviLog.logDebug("NeusoftMapProxy", "mapStatusUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "mapStatusUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void routeViewStatusUpdate(int i) {
        String statusText;
        switch (i) {
            case 0:
                statusText = "进入路线规划";
                break;
            case 1:
                statusText = "退出路线规划";
                break;
            default:
                NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "routeViewStatusUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "routeViewStatusUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void trafficStatusUpdate(int i) {
        String statusText;
        switch (i) {
            case 23:
                statusText = "打开路况";
                break;
            case 24:
                statusText = "关闭路况";
                break;
            default:
                NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "trafficStatusUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "trafficStatusUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void zoomStatusUpdate(int i) {
        String statusText;
        switch (i) {
            case 20:
                statusText = "视图缩放";
                break;
            case 21:
                statusText = "视图放到最大";
                break;
            case 22:
                statusText = "视图缩到最小";
                break;
            default:
                NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "zoomStatusUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "zoomStatusUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void dayNightStatusUpdate(int i) {
        String statusText;
        if (i != 30) {
            if (i != 32) {
                NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "dayNightStatusUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
            }
            statusText = "切到夜间";
        } else {
            statusText = "切到日间";
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "dayNightStatusUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void viewModeUpdate(int i) {
        String statusText;
        switch (i) {
            case 25:
                statusText = "车头朝上3D";
                break;
            case 26:
                statusText = "北朝上2D";
                break;
            case 27:
                statusText = "车头朝上2D";
                break;
            default:
                NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "viewModeUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "viewModeUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void muteModeUpdate(int i) {
        String statusText;
        switch (i) {
            case 40:
                statusText = "取消静音";
                break;
            case 41:
                statusText = "静音";
                break;
            default:
                NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "muteModeUpdate: " + ("未知状态! " + "ERROR:" + i));
                return;
        }
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "muteModeUpdate: " + statusText);
        this.proxy.postMapStatus(i);
    }

    @Override
    public void guidanceInfoUpdate(int i, int i2, int i3, int i4, int i5, String str, String str2, float f, int i6, int i7, int i8, String str3, int i9, int i10, int i11, int i12) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("mapnotify: guidanceInfoUpdate: tbtid:%s, guidType:%s,nextTD:%s, nextRoad:%s", i, i6, i3, str));
        MapGuideInfo mapGuideInfo = new MapGuideInfo(4);
        mapGuideInfo.setGuideType(i6);
        mapGuideInfo.setRoadType(i7);
        mapGuideInfo.setTurnId(i);
        mapGuideInfo.setCarDirection(f);
        mapGuideInfo.setCurRoadName(str2);
        mapGuideInfo.setNextRoadName(str);
        mapGuideInfo.setNextTurnTime(i4);
        mapGuideInfo.setNextTurnDistance(i3);
        mapGuideInfo.setRemainDistance(i2);
        mapGuideInfo.setRemainTime(i5);
        mapGuideInfo.setSapaType(i8);
        mapGuideInfo.setSapaName(str3);
        mapGuideInfo.setSapaDistance(i9);
        mapGuideInfo.setCameraType(i10);
        mapGuideInfo.setCameraDistance(i11);
        mapGuideInfo.setCameraSpeed(i12);
        // Always false for guidance built from this SDK notification.
        mapGuideInfo.setCustomTBTEnabled(false);
        RxBus.getInstance().post(new MapEvent(2000, mapGuideInfo));
        // The camera speed i12 is reused as the speed limit unless the camera type is 4. For
        // example, i10=1 with i12=60 posts event 2001 with limit 60 after event 2000, while i10=4
        // posts only 2000.
        if (i10 != 4) {
            MapSpeedLimitInfo speedLimitInfo = new MapSpeedLimitInfo(4).setSpeedLimit(i12);
            RxBus.getInstance().post(new MapEvent(2001, speedLimitInfo));
        }
    }

    @Override
    public void favoritesInfoChanged(List<FavoritePoiInfo> list) {
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "favoritesInfoChanged: " + this.proxy.describeFavorites(list));
        MapFavoritesInfo mapFavoritesInfo = new MapFavoritesInfo(4);
        List<com.jallatec.sdk.navi.model.service.FavoritePoiInfo> arrayList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (FavoritePoiInfo favoritePoiInfo : list) {
                com.jallatec.sdk.navi.model.service.FavoritePoiInfo favoritePoiInfo2 = new com.jallatec.sdk.navi.model.service.FavoritePoiInfo();
                favoritePoiInfo2.setPoiInfo(this.proxy.toModelPoi(favoritePoiInfo.getPoiInfo()));
                favoritePoiInfo2.setFavoriteType(favoritePoiInfo.getFavoriteType());
                arrayList.add(favoritePoiInfo2);
            }
        }
        mapFavoritesInfo.setFavPoiList(arrayList);
        RxBus.getInstance().post(new MapEvent(2023, mapFavoritesInfo));
    }

    @Override
    public void routeInfoUpdate(int i, List<RouteInfo> list) {
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: " + "routeInfoUpdate: " + i + "; " + this.proxy.describeRoutes(list));
        RspRouteSelected rspRouteSelected = new RspRouteSelected(null);
        rspRouteSelected.setRouteSelectedIndex(i);
        rspRouteSelected.setMapVendor(4);
        rspRouteSelected.setRouteInfoList(this.proxy.toModelRoutes(list));
        RxBus.getInstance().post(new MapEvent(1204, rspRouteSelected));
    }

    @Override
    public void routeSelectedChaned(int i, List<RouteInfo> list) {
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: routeSelectedChaned: ");
        routeInfoUpdate(i, list);
    }

    @Override
    public void highwayInfoUpdate(int i, String str, String str2, long j, long j2) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("mapnotify: highwayInfoUpdate: exitCount:%s, exitNum:%s, exitDir:%s, etaDist:%s, etaTime:%s", i, str, str2, j, j2));
        MapHighwayExitInfo mapHighwayExitInfo = new MapHighwayExitInfo(4);
        mapHighwayExitInfo.setExitNumber(str);
        mapHighwayExitInfo.setEtaDistance((int) j);
        mapHighwayExitInfo.setEtaTime((int) j2);
        mapHighwayExitInfo.setExitDirection(str2);
        RxBus.getInstance().post(new MapEvent(2013, mapHighwayExitInfo));
    }

    @Override
    public void arrivedDest() {
        NaviLog.logDebug("NeusoftMapProxy", "mapnotify: arrivedDest");
        RxBus.getInstance().post(new MapEvent(2002, new MapStatusInfo(4).setStatus(18)));
    }

    @Override
    public void trafficCondition(int i, int i2, List<TrafficInfo> list) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("mapnotify: trafficCondition totalDis:%s, remainDis:%s, ti:%s", i, i2, this.proxy.describeTraffic(list)));
        MapRoadConditionEntity mapRoadConditionEntity = new MapRoadConditionEntity(4);
        mapRoadConditionEntity.setFinish_distance(i - i2);
        mapRoadConditionEntity.setResidual_distance(i2);
        mapRoadConditionEntity.setTotal_distance(i);
        List tmc_info = this.proxy.toTmcInfoBeans(list);
        mapRoadConditionEntity.setTmc_info(tmc_info);
        mapRoadConditionEntity.setTmc_segment_enabled(true);
        mapRoadConditionEntity.setTmc_segment_size(tmc_info != null ? tmc_info.size() : 0);
        RxBus.getInstance().post(new MapEvent(2008, mapRoadConditionEntity));
    }

    @Override
    public void adareaChange(String str, String str2, String str3, String str4, String str5, String str6) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("mapnotify: city:%s, citycode:%s, prov:%s, ctry:%s, cc:%s, adname:%s", str, str2, str3, str4, str5, str6));
        RxBus.getInstance().post(new MapEvent(2007, new MapGeoDecodeInfo(4).setProvince(str3).setCity(str).setCityCode(str2).setAdcode(str6).setCountry(str4).setCountryCode(str5)));
    }

    @Override
    public void lanesInfo(boolean z, List<LaneInfo> list) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("mapnotify: lanesInfo: enable:%s, lanesInfo:%s", z, this.proxy.describeLanes(list)));
        List drive_way_info = this.proxy.toDriveWayBeans(list);
        MapLanesInfo mapLanesInfo = new MapLanesInfo(4);
        mapLanesInfo.setDrive_way_enabled(z);
        mapLanesInfo.setDrive_way_size(drive_way_info != null ? drive_way_info.size() : 0);
        mapLanesInfo.setDrive_way_info(drive_way_info);
        RxBus.getInstance().post(new MapEvent(2009, mapLanesInfo));
    }

    @Override
    public void commutePush(int i, int i2, int i3, List<TrafficInfo> list) {
        NaviLog.logDebug("NeusoftMapProxy", String.format("mapnotify: commutePush: type:%s, totalDis:%s, etaTIme:%s, traff:%s", i, i2, i3, this.proxy.describeTraffic(list)));
        List tmcInfoBeans = this.proxy.toTmcInfoBeans(list);
        MapHomeCompany mapHomeCompany = new MapHomeCompany(4);
        mapHomeCompany.setType(i);
        mapHomeCompany.setEta(i3);
        mapHomeCompany.setSize(tmcInfoBeans != null ? tmcInfoBeans.size() : 0);
        mapHomeCompany.setTotaldistance(i2);
        mapHomeCompany.setTmcInfoBeans(tmcInfoBeans);
        RxBus.getInstance().post(new MapEvent(2011, mapHomeCompany));
    }
}
