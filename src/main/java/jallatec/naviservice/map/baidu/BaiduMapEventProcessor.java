/*
 * Converts command messages from the navigation HUD socket connection into `MapEvent` objects
 * posted on `RxBus`, after the socket has been opened with two callback handlers. `handleCommand`
 * switches on the command name and reads its JSON value. Simple flags are read with `readBoolean`
 * or `readInt` and become `MapStatusInfo` codes; larger payloads are parsed with Gson or
 * `org.json` and turned into map entities by the `convert*` helpers and `parseFavoritesInfo`. Map
 * exit and navigation or cruise start reset the shared `naviMode` and `guideInfo` state. `init`
 * must run before `destroy`, because only `init` assigns `hudManager`.
 */
package jallatec.naviservice.map.baidu;

import android.content.Context;
import android.util.SparseIntArray;

import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.RouteInfo;
import com.jallatec.sdk.navi.model.service.RspRoutePlanInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;
import com.google.gson.Gson;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.baidu.entiy.BaiduGeoDecodeModel;
import jallatec.naviservice.map.baidu.entiy.BaiduHighwayExitModel;
import jallatec.naviservice.map.baidu.entiy.BaiduHomeCompanyModel;
import jallatec.naviservice.map.baidu.entiy.BaiduHomeCompanyModel$TrafficInfoListBean;
import jallatec.naviservice.map.baidu.entiy.BaiduLastMileInfo;
import jallatec.naviservice.map.baidu.entiy.BaiduRoadConditionModel;
import jallatec.naviservice.map.baidu.entiy.BaiduRouteInfoModel;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.map.entity.MapGuideInfo;
import jallatec.naviservice.map.entity.MapHighwayExitInfo;
import jallatec.naviservice.map.entity.MapHomeCompany;
import jallatec.naviservice.map.entity.MapLastMileInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.util.Utils2;
import jallatec.naviservice.widget.StatisticsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Translates commands pushed over the Baidu navigation HUD connection into map events.
 */
public class BaiduMapEventProcessor {
    /**
     * Lookup from turn-maneuver names to integer icon codes. Several names share one code, so the
     * mapping cannot be inverted to recover the name.
     */
    public static HashMap<String, Integer> turnIconMap;

    static {
        turnIconMap = new HashMap<String, Integer>();
        turnIconMap.put("turn_along_straight", 120);
        turnIconMap.put("turn_front", 109);
        turnIconMap.put("turn_right_front", 105);
        turnIconMap.put("turn_right", 103);
        turnIconMap.put("turn_right_back", 107);
        turnIconMap.put("turn_back", 108);
        turnIconMap.put("turn_left_back", 106);
        turnIconMap.put("turn_left", 102);
        turnIconMap.put("turn_left_front", 104);
        turnIconMap.put("turn_ring", 111);
        turnIconMap.put("turn_ring_out", 112);
        turnIconMap.put("turn_left_side", 147);
        turnIconMap.put("turn_right_side", 148);
        turnIconMap.put("turn_left_side_main", 149);
        turnIconMap.put("turn_branch_left_straight", 160);
        turnIconMap.put("turn_right_side_main", 150);
        turnIconMap.put("turn_branch_right_straight", 161);
        turnIconMap.put("turn_branch_center", 158);
        turnIconMap.put("turn_left_side_ic", 155);
        turnIconMap.put("turn_right_side_ic", 156);
        turnIconMap.put("turn_branch_left", 157);
        turnIconMap.put("turn_branch_right", 159);
        turnIconMap.put("turn_start", 101);
        turnIconMap.put("turn_dest", 115);
        // All four via-point names resolve to the same code, 110.
        turnIconMap.put("turn_via_1", 110);
        turnIconMap.put("turn_via_2", 110);
        turnIconMap.put("turn_via_3", 110);
        turnIconMap.put("turn_via_4", 110);
        // Entering and leaving a ferry resolve to the same code, 184.
        turnIconMap.put("turn_inferry", 184);
        turnIconMap.put("turn_outferry", 184);
        turnIconMap.put("turn_tollgate", 114);
        // Branch variants reuse their base turn's code: every `turn_left_*branch_*` key gives 102,
        // the same as `turn_left`, and the right-turn variants below give 103, like `turn_right`.
        turnIconMap.put("turn_left_2branch_left", 102);
        turnIconMap.put("turn_left_2branch_right", 102);
        turnIconMap.put("turn_left_3branch_left", 102);
        turnIconMap.put("turn_left_3branch_middle", 102);
        turnIconMap.put("turn_left_3branch_right", 102);
        turnIconMap.put("turn_right_2branch_left", 103);
        turnIconMap.put("turn_right_2branch_right", 103);
        turnIconMap.put("turn_right_3branch_left", 103);
        turnIconMap.put("turn_right_3branch_middle", 103);
        turnIconMap.put("turn_right_3branch_right", 103);
        turnIconMap.put("turn_lf_2branch_left", 171);
        turnIconMap.put("turn_lf_2branch_right", 172);
        turnIconMap.put("turn_rf_2branch_left", 176);
        turnIconMap.put("turn_rf_2branch_right", 177);
        // The back-turn branch variants likewise all give 108, the code of `turn_back`.
        turnIconMap.put("turn_back_2branch_left_base", 108);
        turnIconMap.put("turn_back_2branch_right_base", 108);
        turnIconMap.put("turn_back_3branch_left_base", 108);
        turnIconMap.put("turn_back_3branch_middle_base", 108);
        turnIconMap.put("turn_back_3branch_right_base", 108);
        turnIconMap.put("turn_ring_front", 112);
        turnIconMap.put("turn_ring_left", 141);
        turnIconMap.put("turn_ring_leftback", 185);
        turnIconMap.put("turn_ring_leftfront", 186);
        turnIconMap.put("turn_ring_right", 142);
        turnIconMap.put("turn_ring_rightback", 187);
        turnIconMap.put("turn_ring_rightfront", 188);
        turnIconMap.put("turn_ring_back", 143);
    }

    /**
     * Lane lookup keyed either by nine-character digit strings or by named lane resources.
     * `HashMap.get` returns null for any key not listed, rather than a default code.
     */
    static HashMap<String, Integer> laneIconMap = new HashMap<String, Integer>();

    static {
        laneIconMap.put("011000000", 16);
        laneIconMap.put("010000000", 1);
        laneIconMap.put("000110000", 18);
        laneIconMap.put("000100000", 3);
        laneIconMap.put("000001100", 15);
        laneIconMap.put("000001000", 0);
        laneIconMap.put("000000011", 20);
        laneIconMap.put("000000010", 5);
        laneIconMap.put("010001000", 2);
        laneIconMap.put("011001100", 17);
        laneIconMap.put("011001000", 31);
        laneIconMap.put("010001100", 30);
        laneIconMap.put("000101000", 4);
        laneIconMap.put("000111100", 19);
        laneIconMap.put("000111000", 33);
        laneIconMap.put("000101100", 32);
        laneIconMap.put("010101000", 7);
        laneIconMap.put("011111100", 22);
        laneIconMap.put("011101000", 37);
        laneIconMap.put("010111000", 38);
        laneIconMap.put("010101100", 36);
        laneIconMap.put("010000010", 11);
        laneIconMap.put("011000011", 26);
        laneIconMap.put("011000010", 43);
        laneIconMap.put("010000011", 44);
        laneIconMap.put("010100000", 6);
        laneIconMap.put("011110000", 21);
        laneIconMap.put("011100000", 34);
        laneIconMap.put("010110000", 35);
        laneIconMap.put("000100010", 50);
        laneIconMap.put("000110011", 27);
        laneIconMap.put("000110010", 74);
        laneIconMap.put("000100011", 75);
        laneIconMap.put("000001010", 9);
        laneIconMap.put("000001111", 24);
        laneIconMap.put("000001110", 39);
        laneIconMap.put("000001011", 40);
        laneIconMap.put("010100010", 51);
        laneIconMap.put("011110011", 58);
        laneIconMap.put("011100010", 76);
        laneIconMap.put("010110010", 77);
        laneIconMap.put("010100011", 78);
        laneIconMap.put("010001010", 49);
        laneIconMap.put("011001111", 56);
        laneIconMap.put("011001010", 72);
        laneIconMap.put("010001110", 71);
        laneIconMap.put("010001011", 73);
        laneIconMap.put("000101010", 52);
        laneIconMap.put("000111111", 59);
        laneIconMap.put("000111010", 80);
        laneIconMap.put("000101110", 79);
        laneIconMap.put("000101011", 81);
        laneIconMap.put("010101010", 91);
        laneIconMap.put("011101010", 92);
        laneIconMap.put("010111010", 93);
        laneIconMap.put("010101110", 94);
        laneIconMap.put("010101011", 90);
        // The named keys sit in the same map as the digit keys. Each plain and bright variant has
        // its own code, for example `nsdk_ic_lane_hov` gives 102 while `nsdk_ic_lane_hov_bright`
        // gives 101.
        laneIconMap.put("nsdk_ic_lane_hov", 102);
        laneIconMap.put("nsdk_ic_lane_hov_bright", 101);
        laneIconMap.put("nsdk_ic_lane_tidal_text_bright", 95);
        laneIconMap.put("nsdk_ic_lane_tidal_text", 96);
        laneIconMap.put("nsdk_ic_lane_tidal_front", 98);
        laneIconMap.put("nsdk_ic_lane_tidal_front_bright", 97);
        laneIconMap.put("nsdk_ic_lane_tidal_available", 99);
        laneIconMap.put("nsdk_ic_lane_tidal_available_bright", 100);
        laneIconMap.put("nsdk_ic_lane_bus", 54);
        laneIconMap.put("nsdk_ic_lane_bus_bright", 61);
        laneIconMap.put("nsdk_ic_lane_variable", 62);
    }

    private static SparseIntArray sceneTypeMap = new SparseIntArray();

    /**
     * The keys 8 to 11 equal the status codes that `handleCommand` posts for `cmd_inOutMap` (8 and
     * 9) and `cmd_foregroundBackgroundPush` (10 and 11). `SparseIntArray.get(key)` returns 0 for
     * an absent key, which is also the value stored for key 8, so telling the two apart needs
     * `get(key, default)`.
     */
    static SparseIntArray statusTypeMap = new SparseIntArray();

    static {
        statusTypeMap.put(8, 0);
        statusTypeMap.put(9, 2);
        statusTypeMap.put(10, 3);
        statusTypeMap.put(11, 107);
    }

    /**
     * Socket facade assigned in `init`. It stays null until then, so calling `destroy` first would
     * dereference null.
     */
    com.baidu.navisdk.hudsdk.a.NavSocketFacade hudManager;
    /**
     * Set to 0 on map exit and navigation start and to 2 on cruise start. No other value is
     * assigned in this class.
     */
    int naviMode = 0;
    /**
     * Becomes null through `clearGuideInfo` on map exit, navigation start and cruise start. It is
     * never reassigned to a new object here.
     */
    MapGuideInfo guideInfo = new MapGuideInfo(1);

    /**
     * Instance field initializers run before this body even though `connectSubject` is declared
     * further down, so the subject already exists here. `sample(300 ms)` delivers only the latest
     * Boolean from each 300 ms window to `GuideInfoConsumer` and nothing for an empty window, so
     * bursts of emissions are thinned. An error routes to `GuideErrorConsumer` and, by the Rx
     * contract, ends the subscription.
     */
    public BaiduMapEventProcessor() {
        connectSubject.sample(300L, TimeUnit.MILLISECONDS).subscribe(new GuideInfoConsumer(this), new GuideErrorConsumer(this));
    }

    /**
     * Message and connection callbacks, each wrapping this processor, are handed to the facade in
     * `init`. That is how incoming traffic reaches this instance.
     */
    com.baidu.navisdk.hudsdk.a.SocketMessageHandler hudCallback = new HudEventHandler(this);
    private com.baidu.navisdk.hudsdk.a.SocketCallback hudEventCallback = new ConnectionCallbackHandler(this);

    /**
     * A `PublishSubject` delivers only to subscribers present at emission time and replays
     * nothing. Values emitted before the constructor subscribes would be lost, but the constructor
     * subscribes at once.
     */
    io.reactivex.subjects.PublishSubject<Boolean> connectSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * Connects using the application's package name and the version read from `NaviApp`. The cast
     * requires the running `Application` to be a `NaviApp`; otherwise a `ClassCastException` is
     * thrown before `connect` runs.
     */
    public void init() {
        NaviLog.logDebug("BaiduMapEventProcessor", "init");
        Context application = NaviApp.getApplication();
        hudManager = com.baidu.navisdk.hudsdk.a.NavSocketFacade.getInstance();
        hudManager.connect(application, application.getPackageName(), ((NaviApp) application).getVersion(), hudCallback, hudEventCallback);

    }

    /**
     * Sends a close frame with code 0x190 and a reason only while connected, then calls
     * `disconnect` in either case, so teardown runs even when the socket already dropped.
     */
    public void destroy() {
        if (hudManager.isConnected()) {
            hudManager.close(0x190, "User Exit");
        }
        hudManager.disconnect();
    }

    /**
     * Reads the facade through `getInstance` rather than `hudManager`, so this does not depend on
     * the field set in `init`. `start` is skipped while connected, so repeated calls do not
     * restart a live socket.
     */
    public void openRemoteVisitor() {
        NaviLog.logDebug("BaiduMapEventProcessor", String.format("bnRemoteVistorOpen mBNRemoteVistor.isConnect():%s", com.baidu.navisdk.hudsdk.a.NavSocketFacade.getInstance().isConnected()));
        if (!com.baidu.navisdk.hudsdk.a.NavSocketFacade.getInstance().isConnected()) {
            com.baidu.navisdk.hudsdk.a.NavSocketFacade.getInstance().start();
        }
    }

    /**
     * `value` is the command's JSON payload. Most branches post event 2002 carrying a status code,
     * and unknown commands fall to the empty default. A null `command` throws
     * `NullPointerException` at the String switch.
     */
    public void handleCommand(String command, String value) {
        Gson gson = new Gson();
        switch (command) {
            // `readBoolean` yields false for malformed JSON or a missing key, so a bad payload
            // takes the else branch. For example, `"{}"` here posts status 9 and also clears the
            // guide state.
            case "cmd_inOutMap":
                if (readBoolean(value, "result")) {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(8));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    // The guide state is reset before status 9 is posted, so nothing reacting to
                    // the event sees stale `naviMode` or `guideInfo`.
                    clearGuideInfo();
                    naviMode = 0;
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(9));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_dayNightPush":
                if (readBoolean(value, "isDay")) {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(30));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(32));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_foregroundBackgroundPush":
                if (readBoolean(value, "isForeground")) {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(10));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(11));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_inOutRouteDetailPush":
                if (readBoolean(value, "isInRouteDetail")) {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(0));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(1));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_startStopNaviPush":
                // Starting navigation makes sure the socket is started, resets `guideInfo` and
                // sets `naviMode` to 0 before posting 16. Stopping only posts 17 and leaves
                // `naviMode` as it was.
                if (readBoolean(value, "isInNavi")) {
                    openRemoteVisitor();
                    clearGuideInfo();
                    naviMode = 0;
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(16));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(17));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_inOutCruisePush":
                // Entering cruise mirrors navigation start but sets `naviMode` to 2 before posting
                // 28. Leaving cruise posts 29 without resetting the mode.
                if (readBoolean(value, "isInCruise")) {
                    openRemoteVisitor();
                    clearGuideInfo();
                    naviMode = 2;
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(28));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(29));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_last_1km_push": {
                // As in the commute and district cases, nothing is posted when the value parses
                // to null, which Gson returns for an empty string.
                BaiduLastMileInfo lastMileInfo = gson.fromJson(value, BaiduLastMileInfo.class);
                if (lastMileInfo != null) {
                    LastMileNaviModel dest = new LastMileNaviModel(1);
                    dest.setLat(lastMileInfo.getLat())
                            .setLon(lastMileInfo.getLng()).setName(lastMileInfo.getName()).setAddress(lastMileInfo.getAddress());
                    MapEvent mapEvent = new MapEvent(2005, new MapLastMileInfo(1).setDestInfo(dest));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            }
            case "cmd_mapZoom_push":
                // `readInt` gives 0 for malformed JSON or a missing key. The values 1, 2 and 3
                // become statuses 22, 19 and 21; any other value leaves the status set by the
                // `MapStatusInfo` constructor, and the event is still posted.
                int mapZoomStatus = readInt(value, "mapZoomStatus");
                MapStatusInfo mapStatusInfo = new MapStatusInfo(1);
                switch (mapZoomStatus) {
                    case 1:
                        mapStatusInfo.setStatus(22);
                        break;
                    case 2:
                        mapStatusInfo.setStatus(19);
                        break;

                    case 3:
                        mapStatusInfo.setStatus(21);
                        break;
                }
                RxBus.getInstance().post(new MapEvent(2002, mapStatusInfo));
                break;
            case "cmd_trafficOnOff_push":
                if (readBoolean(value, "itsOn")) {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(23));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(24));
                    RxBus.getInstance().post(mapEvent);
                }
                break;

            case "cmd_routeView_push":
                // True posts 26. False, a missing key or unparsable JSON all post 25.
                if (readBoolean(value, "isNorth")) {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(26));
                    RxBus.getInstance().post(mapEvent);
                } else {
                    MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(25));
                    RxBus.getInstance().post(mapEvent);
                }
                break;
            case "cmd_favInfoUpdatePush": {
                // An unparsable payload still produces an event, carrying an empty favorites list.
                MapFavoritesInfo mapFavoritesInfo = parseFavoritesInfo(value);
                NaviLog.logDebug("BaiduMapEventProcessor", String.format("mapFavoritesInfo:%s", mapFavoritesInfo));
                MapEvent mapEvent = new MapEvent(2023, mapFavoritesInfo);
                RxBus.getInstance().post(mapEvent);
                break;
            }
            case "cmd_routeDetail_push": {
                // The selected route index comes straight from the model and is posted with vendor
                // 1. When `convertRouteInfo` returns null because there are no route details, the
                // route list is null but the index is still posted and forwarded to both
                // statistics calls.
                BaiduRouteInfoModel baiduRouteInfoModel = BaiduRouteInfoModel.objectFromData(value);
                int currentRouteIndex = baiduRouteInfoModel.getMCurrentRouteIndex();
                RspRoutePlanInfo rspRoutePlanInfo = convertRouteInfo(baiduRouteInfoModel);
                NaviLog.logDebug("BaiduMapEventProcessor", String.format("CMD_ROUTEDETAIL_PUSH " +
                        "currentRouteIndex:%s rspRoutePlanInfo:%s", currentRouteIndex, rspRoutePlanInfo));
                RspRouteSelected rspRouteSelected = new RspRouteSelected(null);
                rspRouteSelected.setRouteSelectedIndex(currentRouteIndex);
                rspRouteSelected.setMapVendor(1);
                rspRouteSelected.setRouteInfoList(rspRoutePlanInfo != null ? rspRoutePlanInfo.getRouteInfoList() : null);
                RxBus.getInstance().post(new MapEvent(1204, rspRouteSelected));
                StatisticsManager.getInstance(NaviApp.getInstance()).setChoiceRoute(currentRouteIndex);
                StatisticsManager.getInstance(NaviApp.getInstance()).notifyRouteProgram(rspRoutePlanInfo, currentRouteIndex);
                break;
            }
            case "cmd_traffic_condition": {
                // `convertRoadCondition` returns null for a null model, and event 2008 is posted
                // with that null payload.
                BaiduRoadConditionModel roadCondition = gson.fromJson(value, BaiduRoadConditionModel.class);
                MapRoadConditionEntity mapRoadConditionEntity = convertRoadCondition(roadCondition);
                RxBus.getInstance().post(new MapEvent(2008, mapRoadConditionEntity));
                break;
            }
            case "cmd_high_way_exit_info_push": {
                // The payload is null when the model is null or its status is 2, and event 2013 is
                // posted regardless.
                BaiduHighwayExitModel highwayExitModel = gson.fromJson(value, BaiduHighwayExitModel.class);
                MapHighwayExitInfo exitInfo = convertHighwayExit(highwayExitModel);
                RxBus.getInstance().post(new MapEvent(2013, exitInfo));
                break;
            }
            case "cmd_commute_push": {
                BaiduHomeCompanyModel homeCompanyModel = gson.fromJson(value, BaiduHomeCompanyModel.class);
                if (homeCompanyModel != null) {
                    MapHomeCompany mapHomeCompany = convertHomeCompany(homeCompanyModel);
                    RxBus.getInstance().post(new MapEvent(2011, mapHomeCompany));
                }
                break;
            }
            case "cmd_arrivedDest": {
                // The payload is not read; the command alone posts status 18.
                MapEvent mapEvent = new MapEvent(2002, new MapStatusInfo(1).setStatus(18));
                RxBus.getInstance().post(mapEvent);
                break;
            }
            case "cmd_district_update_push": {
                BaiduGeoDecodeModel baiduGeoDecodeModel = gson.fromJson(value, BaiduGeoDecodeModel.class);
                if (baiduGeoDecodeModel != null) {
                    // Two events go out. 2007 carries the full decoded location, and 2004 carries
                    // only its address field, which `convertGeoDecode` fills from `nearBy` rather
                    // than from the formatted address.
                    MapGeoDecodeInfo mapGeoDecodeInfo = convertGeoDecode(baiduGeoDecodeModel);
                    RxBus.getInstance().post(new MapEvent(2007, mapGeoDecodeInfo));
                    RxBus.getInstance().post(new MapEvent(2004,
                            new MapCurrentLocSummaryInfo(1).setCurLocSummaryInfo(mapGeoDecodeInfo.getAddress())));
                }
                break;
            }
            default:

                break;
        }
    }


    /**
     * Crosses names: `address` takes the model's `nearBy`, and `formatedAddress` takes the model's
     * `address`. Latitude and longitude are copied as-is, unlike the route and favorites parsers,
     * which divide by 100000. The integer codes become decimal strings, for example 131 becomes
     * `"131"`.
     */
    private MapGeoDecodeInfo convertGeoDecode(BaiduGeoDecodeModel baiduGeoDecodeModel) {
        return new MapGeoDecodeInfo(1)
                .setAddress(baiduGeoDecodeModel.getNearBy())
                .setFormatedAddress(baiduGeoDecodeModel.getAddress())
                .setLatLng(new LatLng(baiduGeoDecodeModel.getLatitude(), baiduGeoDecodeModel.getLongitude()))
                .setProvince(baiduGeoDecodeModel.getProvince())
                .setCity(baiduGeoDecodeModel.getCity())
                .setCityCode(Integer.toString(baiduGeoDecodeModel.getCityCode()))
                .setCountry(baiduGeoDecodeModel.getCountry())
                .setCountryCode(Integer.toString(baiduGeoDecodeModel.getCountryCode()));


    }

    /**
     * With n traffic entries, the list gets a leading synthetic bean with percent `"0"` and status
     * `"10"` and then n real beans, so it holds n+1 items while `setSize` records n. A null
     * traffic list leaves the size unset and sets an empty list.
     */
    private MapHomeCompany convertHomeCompany(BaiduHomeCompanyModel homeCompanyModel) {
        MapHomeCompany mapHomeCompany = new MapHomeCompany(1);
        mapHomeCompany.setTotaldistance(homeCompanyModel.getTotalDistance());
        List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans = new ArrayList<>();
        if (homeCompanyModel.getTrafficInfoList() != null) {
            List<BaiduHomeCompanyModel$TrafficInfoListBean> trafficInfoList = homeCompanyModel.getTrafficInfoList();
            mapHomeCompany.setSize(trafficInfoList.size());
            if (trafficInfoList.size() > 0) {

                MapRoadConditionEntity.TmcInfoBean tmcInfoBean = new MapRoadConditionEntity.TmcInfoBean();
                tmcInfoBean.setTmc_segment_percent("0");
                tmcInfoBean.setTmc_status("10");
                tmcInfoBeans.add(tmcInfoBean);
                for (BaiduHomeCompanyModel$TrafficInfoListBean t : trafficInfoList) {
                    MapRoadConditionEntity.TmcInfoBean bean = new MapRoadConditionEntity.TmcInfoBean();
                    // The fraction is scaled, truncated to int, then formatted as a double. For
                    // example, 0.257 gives 25 and then `"25.0"`, whereas `convertRoadCondition`
                    // writes `"25"` for the same input.
                    bean.setTmc_segment_percent(Double.toString((int) (t.getPercent() * 100.0)));
                    bean.setTmc_segment_number(t.getSegIndex());
                    bean.setTmc_status(Integer.toString(t.getTmcStatus()));
                    tmcInfoBeans.add(bean);
                }
            }
        }
        mapHomeCompany.setEta(homeCompanyModel.getEta());
        mapHomeCompany.setTmcInfoBeans(tmcInfoBeans);
        mapHomeCompany.setType(homeCompanyModel.getType());
        return mapHomeCompany;
    }

    /**
     * Returns null, suppressing the details, when the model is missing or its status is 2.
     * Otherwise it copies the exit number, directions and ETA fields unchanged.
     */
    private MapHighwayExitInfo convertHighwayExit(BaiduHighwayExitModel exitModel) {
        MapHighwayExitInfo mapHighwayExitInfo = null;
        if (exitModel != null && exitModel.getStatus() != 2) {
            mapHighwayExitInfo = new MapHighwayExitInfo(1);
            mapHighwayExitInfo.setExitNumber(exitModel.getExitNumStr());
            mapHighwayExitInfo.setExitDirection(exitModel.getExitDirections());
            mapHighwayExitInfo.setEtaDistance(exitModel.getEtaDistance());
            mapHighwayExitInfo.setEtaTime(exitModel.getEtaTime());
        }
        return mapHighwayExitInfo;
    }


    /**
     * Returns null only for a null model. The segment size is the raw entry count. When the
     * traffic list is null, distances are set but `tmc_info` is left unset.
     */
    private MapRoadConditionEntity convertRoadCondition(BaiduRoadConditionModel baiduRoadConditionModel) {

        MapRoadConditionEntity enity = null;
        if (baiduRoadConditionModel != null) {
            enity = new MapRoadConditionEntity(1);
            enity.setTotal_distance(baiduRoadConditionModel.getTotalDistance());
            enity.setResidual_distance(baiduRoadConditionModel.getRemainDistance());
            if (baiduRoadConditionModel.getTrafficInfoList() != null) {
                List<BaiduRoadConditionModel.TrafficInfoListBean> trafficInfoList = baiduRoadConditionModel.getTrafficInfoList();
                List<MapRoadConditionEntity.TmcInfoBean> tmcInfoBeans = new ArrayList<>();
                enity.setTmc_segment_size(trafficInfoList.size());
                for (BaiduRoadConditionModel.TrafficInfoListBean t : trafficInfoList) {
                    MapRoadConditionEntity.TmcInfoBean bean = new MapRoadConditionEntity.TmcInfoBean();
                    // The percent arrives as a string. Unparsable text falls back to 0.0, giving
                    // `"0"`, and `"0.4"` gives 40, giving `"40"`.
                    int segPercent = (int) (Utils2.parseDoubleOrDefault(t.getPercent(), 0.0) * 100);
                    bean.setTmc_segment_number(t.getSegIndex());
                    bean.setTmc_segment_percent(Integer.toString(segPercent));
                    bean.setTmc_segment_distance(Integer.toString(t.getTmcDistance()));
                    bean.setTmc_status(Integer.toString(t.getTmcStatus()));
                    // A segment already passed has its status overwritten with `"10"`, the same
                    // code that `convertHomeCompany` gives its leading synthetic bean.
                    if (t.isIsPassed()) {
                        bean.setTmc_status("10");
                    }
                    tmcInfoBeans.add(bean);
                }
                enity.setTmc_info(tmcInfoBeans);
            }
        }
        return enity;
    }

    /**
     * Expects a JSON array of favorite objects. `getJSONObject` throws `JSONException` for a
     * non-object element, and any exception clears the whole list, so the result is either every
     * entry or none.
     */
    private MapFavoritesInfo parseFavoritesInfo(String value) {
        MapFavoritesInfo mapFavoritesInfo = new MapFavoritesInfo(1);
        List<FavoritePoiInfo> favoritePoiInfoList = new ArrayList<>();
        try {
            JSONArray jsonPoiArray = new JSONArray(value);
            for (int i = 0; i < jsonPoiArray.length(); i++) {
                JSONObject jsonObject = jsonPoiArray.getJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }
                FavoritePoiInfo favoritePoiInfo = new FavoritePoiInfo();
                // `optString` returns `""` for a missing key, so a missing type lands in the
                // default case as type 0, alongside unrecognised types.
                String type = jsonObject.optString("mType");
                switch (type) {
                    case "home":
                        favoritePoiInfo.setFavoriteType(1);
                        break;
                    case "office":
                        favoritePoiInfo.setFavoriteType(2);
                        break;
                    default:
                        favoritePoiInfo.setFavoriteType(0);
                        break;
                }


                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setAddress(jsonObject.optString("mAddr"));
                poiInfo.setName(jsonObject.optString("mName"));
                poiInfo.setDistance(jsonObject.optInt("mDistance"));
                poiInfo.setUid(jsonObject.optString("mOriginUID"));
                JSONObject guidePoint = jsonObject.optJSONObject("mGuidePoint");
                if (guidePoint != null) {
                    // E6-named integers are divided by 100000, for example 3990123 becomes
                    // 39.90123. A missing coordinate key makes `optInt` return 0, so the
                    // coordinate becomes 0.0.
                    double lat = guidePoint.optInt("mLatitudeE6") / 100000D;
                    double lng = guidePoint.optInt("mLongitudeE6") / 100000D;
                    poiInfo.setLatLng(new LatLng(lat, lng));
                }
                favoritePoiInfo.setPoiInfo(poiInfo);
                favoritePoiInfoList.add(favoritePoiInfo);

            }
        } catch (JSONException e) {
            NaviLog.logError("BaiduMapEventProcessor", String.format("getFavoriteInfoList e:%s", e));
            e.printStackTrace();
            favoritePoiInfoList.clear();
        }
        mapFavoritesInfo.setFavPoiList(favoritePoiInfoList);
        return mapFavoritesInfo;
    }

    /**
     * `optBoolean` also accepts the strings `"true"` and `"false"` regardless of case. A missing
     * key, a non-boolean value or malformed JSON all yield false.
     */
    private boolean readBoolean(String json, String key) {
        boolean flag = false;
        try {
            JSONObject jsonObject = new JSONObject(json);
            flag = jsonObject.optBoolean(key);
        } catch (JSONException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * `optInt` coerces numeric strings and truncates doubles, so `"2"` and 2.7 both give 2. A
     * missing key or malformed JSON gives 0.
     */
    private int readInt(String value, String key) {
        int mapZoomStatus = 0;
        try {
            JSONObject jsonObject = new JSONObject(value);
            mapZoomStatus = jsonObject.optInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
            mapZoomStatus = 0;
        }
        return mapZoomStatus;
    }

    /**
     * Returns null for a null model or an empty detail list. Start, destination and via points all
     * come from the first route only, while every route contributes just its distance and time.
     * Integer coordinates are divided by 100000, for example 11640000 becomes 116.4.
     */
    private RspRoutePlanInfo convertRouteInfo(BaiduRouteInfoModel routeInfoModel) {
        RspRoutePlanInfo rspRoutePlanInfo = null;
        if (routeInfoModel == null) {
            return rspRoutePlanInfo;
        }
        if (routeInfoModel.getRouteDetailInfos() != null && routeInfoModel.getRouteDetailInfos().size() > 0) {
            List<BaiduRouteInfoModel.RouteDetailInfosBean> routeDetailInfos = routeInfoModel.getRouteDetailInfos();
            rspRoutePlanInfo = new RspRoutePlanInfo(null);
            rspRoutePlanInfo.setMapVendor(1);
            BaiduRouteInfoModel.RouteDetailInfosBean firstRouteDetailInfo = routeDetailInfos.get(0);
            PoiInfo startPoiInfo = new PoiInfo();
            startPoiInfo.setLatLng(new LatLng(firstRouteDetailInfo.getStartLat() / 100000D, firstRouteDetailInfo.getStartLng() / 100000D));
            startPoiInfo.setName(firstRouteDetailInfo.getStartName());
            rspRoutePlanInfo.setStartPOI(startPoiInfo);
            PoiInfo endPoiInfo = new PoiInfo();
            endPoiInfo.setLatLng(new LatLng(firstRouteDetailInfo.getDestLat() / 100000D, firstRouteDetailInfo.getDestLng() / 100000D));
            endPoiInfo.setAddress(firstRouteDetailInfo.getDestAddr());
            endPoiInfo.setName(firstRouteDetailInfo.getDestName());
            rspRoutePlanInfo.setEndPOI(endPoiInfo);
            List<RouteInfo> routeInfoList = new ArrayList<>(routeDetailInfos.size());
            for (BaiduRouteInfoModel.RouteDetailInfosBean r : routeDetailInfos) {
                RouteInfo routeInfo = new RouteInfo();
                routeInfo.setDistance(r.getDistance());
                routeInfo.setTime(r.getTime());
                routeInfoList.add(routeInfo);
            }
            // Via points are read from the first route alone. When it has none, `setViaPOIInfos`
            // is never called.
            if (firstRouteDetailInfo.getRouteViaPointInfos() != null && firstRouteDetailInfo.getRouteViaPointInfos().size() > 0) {
                List<BaiduRouteInfoModel.RouteDetailInfosBean.RouteViaPointInfosBean> viaPointInfosBeans = firstRouteDetailInfo.getRouteViaPointInfos();
                ArrayList<PoiInfo> poiInfoList = new ArrayList<>(viaPointInfosBeans.size());
                for (BaiduRouteInfoModel.RouteDetailInfosBean.RouteViaPointInfosBean viaPointInfo : viaPointInfosBeans) {
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setName(viaPointInfo.getName());
                    poiInfo.setLatLng(new LatLng(viaPointInfo.getViaLat() / 100000D, viaPointInfo.getViaLng() / 100000D));
                    poiInfo.setAddress(viaPointInfo.getAddress());
                    poiInfoList.add(poiInfo);
                }
                rspRoutePlanInfo.setViaPOIInfos(poiInfoList);
            }

            rspRoutePlanInfo.setRouteInfoList(routeInfoList);
        }
        return rspRoutePlanInfo;
    }

    /**
     * Declared `final`, so a subclass cannot change how the command branches reset the guide
     * state.
     */
    final void clearGuideInfo() {
        guideInfo = null;
    }

}
