package jallatec.naviservice.map.baidu;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.lbsnavilib.widget.entity.MapSpeedLimitInfo;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Receives guidance callbacks and writes them into the owner's shared MapGuideInfo, which every
 * handler creates lazily, then signals the owner's connect subject.
 */
class HudEventHandler implements com.baidu.navisdk.hudsdk.a.f {
    final BaiduMapEventProcessor mOwner;

    HudEventHandler(BaiduMapEventProcessor owner) {
        mOwner = owner;
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.s guideInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("Maneuver turnIDName:%s nextRoadName:%s showRoad:%s"
                , guideInfo.a, guideInfo.c(), guideInfo.a() + guideInfo.b()));
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }

        int turnIconId = 0;
        // When d is set, the straight-ahead icon wins over any maneuver key; an unmapped key keeps
        // icon 0.
        if (guideInfo.d) {
            turnIconId = BaiduMapEventProcessor.turnIconMap.get("turn_along_straight");
        } else if (BaiduMapEventProcessor.turnIconMap.containsKey(guideInfo.a)) {
            turnIconId = BaiduMapEventProcessor.turnIconMap.get(guideInfo.a);
        }
        mOwner.mGuideInfo.setTurnId(turnIconId);
        mOwner.mGuideInfo.setNextTurnDistance(guideInfo.b);
        // The road name is the concatenation of a() and b().
        mOwner.mGuideInfo.setNextRoadName(guideInfo.a() + guideInfo.b());
        // Emit only after all fields are set so subscribers see the whole update.
        mOwner.mConnectSubject.a_(true);

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.ag navConfig) {
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }

        int[] canShowType = navConfig.d();
        // A null or empty type list leaves the guide info untouched and emits nothing.
        if (canShowType == null || canShowType.length == 0) {
            return;
        }
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("ServiceArea canShowType:%s", Arrays.toString(canShowType)));

        if (canShowType.length > 0) {
            int integer = canShowType[0];
            // Only type 2 updates the service area info
            if (4 == integer) {
                ;
            } else if (2 == integer) {
                mOwner.mGuideInfo.setSapaName(navConfig.a());
                // SapaType is 1 when c() is false, and 0 when it is true.
                mOwner.mGuideInfo.setSapaType(!navConfig.c() ? 1 : 0);
                mOwner.mGuideInfo.setSapaDistance(navConfig.b());
                mOwner.mConnectSubject.a_(true);
            }
        }
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.k cruiseStartInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", "onCruiseStart");
        // Guide info is cleared before the mode switches to 2, so stale guidance does not carry
        // into this mode.
        mOwner.clearGuideInfo();
        mOwner.mNaviMode = 2;
        MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                .setStatus(28);
        // Status 28 goes out on event 2002, the same channel used for cruise end, yaw and tunnel
        // statuses.
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.j cruiseEndInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", "onCruiseEnd");
        MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                .setStatus(29);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.ah info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.e assistantInfo) {
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }
        NaviLog.logDebug("BaiduMapEventProcessor", "onAssistant:" + assistantInfo);

        // Unmapped types yield the default -1, and the event is dropped before any field is
        // written.
        int mapStatus = BaiduMapEventProcessor.statusTypeMap.get(assistantInfo.a(), -1);
        if (-1 == mapStatus) {
            return;
        }

        mOwner.mGuideInfo.setCameraType(mapStatus);
        mOwner.mGuideInfo.setCameraDistance(assistantInfo.c());
        mOwner.mGuideInfo.setCameraSpeed(assistantInfo.b());
        mOwner.mConnectSubject.a_(true);

        // For mapped status 107 or 0, the value stored as camera speed is also published as a
        // speed limit on event 2001.
        if (mapStatus == 107
                || mapStatus == 0) {
            MapSpeedLimitInfo mapSpeedLimitInfo = new MapSpeedLimitInfo(1).setSpeedLimit(assistantInfo.b());
            RxBus.getInstance().post(new MapEvent(2001, mapSpeedLimitInfo));

            NaviLog.logDebug("BaiduMapEventProcessor", String.format("speedLimit:%s,", assistantInfo.b()));

        }


    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.aa remainInfo) {
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }
        mOwner.mGuideInfo.setRemainTime(remainInfo.b());
        mOwner.mGuideInfo.setRemainDistance(remainInfo.a());
        mOwner.mConnectSubject.a_(true);
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("RemainInfo:%s", remainInfo));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.m stringHolder) {
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }
        mOwner.mGuideInfo.setCurRoadName(stringHolder.a());
        mOwner.mConnectSubject.a_(true);
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("CurrentRoad:%s", stringHolder.a()));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.ai info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.d info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.g info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.ab routeInfo2) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("bnrgRouteInfo:%s", routeInfo2));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.aj counter) {
        // This only ensures guide info exists and logs; the speed value is not stored.
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }

        NaviLog.logDebug("BaiduMapEventProcessor", String.format("onSpeedLimitInfo(Roadspeed):%s,",
                counter.a));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.r arrayHolder) {
        MapLanesInfo event = new MapLanesInfo(1);
        // A null holder, null array or empty array still posts event 2009, with lanes disabled.
        if (arrayHolder != null && arrayHolder.a != null && arrayHolder.a.length > 0) {
            event.setDrive_way_enabled(true);
            event.setDrive_way_size(arrayHolder.a.length);
            List<MapLanesInfo.DriveWayInfoBean> driveWayInfoBeanList = new ArrayList<>();
            com.baidu.navisdk.hudsdk.b_2 laneItem;
            String backIcon;
            int imageId;
            MapLanesInfo.DriveWayInfoBean driveWayInfoBean;
            for (int i = 0; i < arrayHolder.a.length; ++i) {
                laneItem = arrayHolder.a[i];
                backIcon = LaneIconUtils.getLaneIcon(laneItem);
                // An icon missing from laneIconMap becomes "0" rather than failing.
                imageId = BaiduMapEventProcessor.laneIconMap.containsKey(backIcon)
                        ? BaiduMapEventProcessor.laneIconMap.get(backIcon)
                        : 0;
                driveWayInfoBean = new MapLanesInfo.DriveWayInfoBean();
                // Lane numbers are 1-based in array order, e.g. three lanes give 1, 2, 3.
                driveWayInfoBean.setDrive_way_number(i + 1);
                driveWayInfoBean.setDrive_way_lane_Back_icon(Integer.toString(imageId));
                driveWayInfoBeanList.add(driveWayInfoBean);
                NaviLog.logDebug("BaiduMapEventProcessor", String.format("number:%s rgLineItem:%s backicon:%s", i + 1, laneItem, backIcon));
            }
            event.setDrive_way_info(driveWayInfoBeanList);
        } else {
            event.setDrive_way_enabled(false);
        }

        RxBus.getInstance().post(new MapEvent(2009, event));
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("bnrgLaneInfo:%s", arrayHolder));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.l info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.h geoPoint) {
        // A d of -1 drops the update before guide info is even created.
        if (geoPoint.d == -1) {
            return;
        }
        if (mOwner.mGuideInfo == null) {
            mOwner.mGuideInfo = new MapGuideInfo(1);
        }

        mOwner.mGuideInfo.setCarDirection((float) geoPoint.a());
        mOwner.mConnectSubject.a_(true);
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("CarDirection:%s", geoPoint.a()));

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.p info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.z yawingInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("onRoutePlanYawing"));

        MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                .setStatus(9001);
        RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.y yawCompleteInfo) {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("onRoutePlanYawComplete"));

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.n info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.q info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.t info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.i indexHolder) {
        if (indexHolder != null) {
            NaviLog.logDebug("BaiduMapEventProcessor", "onCarTunelInfo:" + indexHolder.a());
            // Code 0 posts status 9003 and code 2 posts 9002; code 1 and any other value post
            // nothing.
            switch (indexHolder.a()) {
                case 0:
                    MapStatusInfo mapStatusInfo = new MapStatusInfo(1)
                            .setStatus(9003);
                    RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
                    break;
                case 1:
                    break;
                case 2:
                    MapStatusInfo mapStatusInfo2 = new MapStatusInfo(1)
                            .setStatus(9002);
                    RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo2));
                    break;
            }
        }
    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.u info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.o info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.v info) {

    }

    @Override
    public void a(com.baidu.navisdk.hudsdk.x info) {

    }
}
