/*
 * Turns navigation broadcasts into RxBus events: processIntent reads the integer KEY_TYPE extra,
 * picks a case, reads that case's extras or JSON and posts a MapEvent whose code names the kind of
 * update. Favorite lists go through two helpers that convert parsed entries into FavoritePoiInfo
 * records. Map run states 107 to 109 also record the chosen route and post a route-selected event.
 * Road condition and lane JSON share one Gson instance, while each favorite helper makes its own,
 * and any throwable inside the switch is logged and dropped.
 */
package jallatec.naviservice.map.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.jallatec.lbsnavilib.widget.entity.LastMileNaviModel;
import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;
import com.jallatec.sdk.navi.model.service.RspRouteSelected;
import com.google.gson.Gson;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.amap.entity.AmapHomeCompanyFavPoi;
import jallatec.naviservice.map.amap.entity.AmapNormalFavPoi;
import jallatec.naviservice.map.entity.MapFavoritesChanged;
import jallatec.naviservice.map.entity.MapFavoritesInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.map.entity.MapLastMileInfo;
import jallatec.naviservice.map.entity.MapRoadConditionEntity;
import jallatec.naviservice.map.entity.MapStatusInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;
import jallatec.naviservice.widget.StatisticsManager;

import java.util.ArrayList;
import java.util.List;

public class AmapEventProcessor {
    private Gson gson = new Gson();
    /**
     * Static table built once per class load that pairs source codes with target codes. Most keys
     * map to key plus 100, keys 21, 22, 24, 25, 26 and 28 map onto 141 to 146 in order, 121 to 140
     * map to themselves, and 23 and 27 reuse the targets 112 and 118, so those two targets each
     * have two source keys.
     */
    private static SparseIntArray codeMap = new SparseIntArray();

    static {
        codeMap.put(1, 101);
        codeMap.put(2, 102);
        codeMap.put(3, 103);

        codeMap.put(4, 104);
        codeMap.put(5, 105);
        codeMap.put(6, 106);
        codeMap.put(7, 107);
        codeMap.put(8, 108);
        codeMap.put(9, 109);
        codeMap.put(10, 110);
        codeMap.put(13, 113);
        codeMap.put(14, 114);
        codeMap.put(15, 115);
        codeMap.put(16, 116);
        codeMap.put(19, 119);
        codeMap.put(20, 120);

        codeMap.put(21, 141);
        codeMap.put(22, 142);
        codeMap.put(24, 143);
        codeMap.put(25, 144);
        codeMap.put(26, 145);
        codeMap.put(28, 146);

        codeMap.put(11, 111);
        codeMap.put(12, 112);

        codeMap.put(121, 121);
        codeMap.put(122, 122);
        codeMap.put(123, 123);
        codeMap.put(124, 124);
        codeMap.put(125, 125);
        codeMap.put(126, 126);
        codeMap.put(127, 127);
        codeMap.put(128, 128);
        codeMap.put(129, 129);
        codeMap.put(130, 130);
        codeMap.put(131, 131);
        codeMap.put(132, 132);
        codeMap.put(133, 133);
        codeMap.put(134, 134);
        codeMap.put(135, 135);
        codeMap.put(136, 136);
        codeMap.put(137, 137);
        codeMap.put(138, 138);
        codeMap.put(139, 139);
        codeMap.put(140, 140);

        codeMap.put(17, 117);
        codeMap.put(18, 118);
        codeMap.put(23, 112);
        codeMap.put(27, 118);
    }

    public void processIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // getInt returns 0 when KEY_TYPE is absent, which matches no case, so such an intent
            // is only logged.
            final int type = bundle.getInt("KEY_TYPE");
            NaviLog.logDebug("AmapEventProcessor", String.format("navireceiver onReceive() bundles=%s, keytype=%s", bundle.toString(), type));
            try {
                switch (type) {
                    case 10019:
                        // A missing EXTRA_STATE becomes -1, which neither the favorite checks nor
                        // onMapRunState act on.
                        int state = bundle.getInt("EXTRA_STATE", -1);
                        // Home and company favorite changes share favType 1 and ordinary favorites
                        // use favType 0, and both post on code 2020.
                        if (0x1a == state || 0x1b == state) {
                            NaviLog.logWarn("jtag-fav", "rev HOME/COMPANY FAV change:" + state);
                            MapFavoritesChanged favoritesChanged = new MapFavoritesChanged(0);
                            favoritesChanged.setFavType(1);
                            RxBus.getInstance().post(new MapEvent(2020, favoritesChanged));
                        } else if (0x24 == state) {
                            NaviLog.logWarn("jtag-fav", "rev normal FAV change:" + state);
                            MapFavoritesChanged favoritesChanged = new MapFavoritesChanged(0);
                            favoritesChanged.setFavType(0);
                            RxBus.getInstance().post(new MapEvent(2020, favoritesChanged));
                        }
                        // Runs for every state, not only the favorite ones; only 107, 108 and 109
                        // have an effect there.
                        onMapRunState(state);
                        break;
                    //静态路况
                    case 13011:
                        String statusinfo = intent.getStringExtra("EXTRA_TMC_SEGMENT");
                        // Gson returns null for a null string, so a broadcast without
                        // EXTRA_TMC_SEGMENT still posts code 2008 with a null entity; malformed
                        // JSON throws and is caught below.
                        MapRoadConditionEntity entity1 = gson.fromJson(statusinfo, MapRoadConditionEntity.class);
                        RxBus.getInstance().post(new MapEvent(2008, entity1));
                        break;

                    case 13012:
                        String laneInfo = intent.getStringExtra("EXTRA_DRIVE_WAY");
                       // Unlike the road condition case, a null or empty lane string posts
                       // nothing.
                       if(!TextUtils.isEmpty(laneInfo)){
                           MapLanesInfo lanesInfo = gson.fromJson(laneInfo, MapLanesInfo.class);
                           RxBus.getInstance().post(new MapEvent(2009, lanesInfo));
                       }
                        break;
                    case 12103:
                        NaviLog.logDebug("AmapEventProcessor", "receive reroute broadcast");
                        // Reroute is reported as status 9001 on the same code 2002 that the tunnel
                        // case uses.
                        MapStatusInfo statusInfo = new MapStatusInfo(0).setStatus(9001);
                        RxBus.getInstance().post(new MapEvent(2002, statusInfo));
                        break;

                    case 10030:
                        RxBus.getInstance().post(new MapEvent(2100, true));
                        break;

                    case 10052:
                        String jsonStr = intent.getStringExtra("EXTRA_PARK_DATA");
                        // Only the presence of park data matters here: its JSON is not parsed and
                        // the event carries 0.
                        if (!TextUtils.isEmpty(jsonStr)) {
                            RxBus.getInstance().post(new MapEvent(2106, 0));
                        }
                        break;

                    case 11002:
                        String json = bundle.getString("EXTRA_FAVORITE_DATA");
                        // A null favorites string makes the helper return without posting, while
                        // an empty one posts an empty list.
                        handleNormalFavPois(json);
                        break;
                    case 10046:
                        String json_homecompanyfav = bundle.getString("EXTRA_HOME_AND_COMPANY");
                        handleHomeCompanyFavPois(json_homecompanyfav);
                        break;
                    // 隧道状态
                    case 10113:
                        // Only link type 2 is handled, and a missing extra defaults to -1 and is
                        // ignored. EXTRA_ISENTER of 0 gives status 9002, and any other value gives
                        // 9003.
                        int linkType = bundle.getInt("EXTRA_LINKTYPE", -1);
                        NaviLog.logDebug("AmapEventProcessor", "进出隧道通知 type:" + linkType);
                        if (2 == linkType) {
                            int isEnter = bundle.getInt("EXTRA_ISENTER", 0);
                            MapStatusInfo statusInfo_tunnel = new MapStatusInfo(0).setStatus(isEnter == 0 ? 9002 : 9003);
                            RxBus.getInstance().post(new MapEvent(2002, statusInfo_tunnel));
                        }
                        break;
                    case 10077:
                        String province = bundle.getString("PROVINCE_NAME");
                        String cityName = bundle.getString("CITY_NAME");
                        String areaCode = bundle.getString("AREA_CODE");
                        String countryName = bundle.getString("COUNTRY_NAME");
                        NaviLog.logDebug("AmapEventProcessor", String.format("省份province：%s 城市名cityName:%s 行政区域areaCode:%s 国家名countryName:%s", province, cityName, areaCode, countryName));
                        final MapGeoDecodeInfo decodeInfo = new MapGeoDecodeInfo(0).setProvince(province).setCity(cityName).setAdcode(areaCode).setCountry(countryName);
                        RxBus.getInstance().post(new MapEvent(2007, decodeInfo));

                        break;
                    case 10110:
                        // The last-mile destination is forwarded only when the vendor of map 0
                        // reports itself supported; missing coordinates read as 0.0.
                        if (MapManager.getInstance(NaviApp.getApplication()).getMap(0).getVendor().isSupported()) {
                            double entryLat = bundle.getDouble("ENTRY_LAT");
                            double entryIon = bundle.getDouble("ENTRY_LON");
                            String eaddr = bundle.getString("EXTRA_ADDRESS");
                            String epoinName = bundle.getString("EXTRA_NAME");

                            LastMileNaviModel endpoi = new LastMileNaviModel(0);
                            endpoi.setLat(entryLat)
                                    .setLon(entryIon)
                                    .setName(epoinName)
                                    .setAddress(eaddr);
                            MapLastMileInfo mapLastMileInfo = new MapLastMileInfo(0).setDestInfo(endpoi);
                            RxBus.getInstance().post(new MapEvent(2005, mapLastMileInfo));
                        }

                        break;
                }
            } catch (Throwable ex) {
                // Catching Throwable keeps a malformed broadcast from escaping onReceive, so the
                // event for that case is simply not posted.
                NaviLog.logError("AmapEventProcessor", "navireceiver onReceive() Error:" + ex);
            }
        } else {
            NaviLog.logWarn("AmapEventProcessor", "navireceiver onReceive()  extras is null");
        }
    }

    /**
     * Parses the ordinary favorites JSON into FavoritePoiInfo entries of type 0 and posts them as
     * code 2022. A null string returns with no event and an empty string posts an empty list. Any
     * parse or conversion failure clears the list, so a list that failed on its third entry is
     * posted empty rather than with two entries.
     */
    private void handleNormalFavPois(String json) {
        if (json == null) return;
        final MapFavoritesInfo favInfo = new MapFavoritesInfo(0);
        List<FavoritePoiInfo> list = new ArrayList<>();
        try {
            NaviLog.logWarn("jtag-fav", "rev normal fav poi json:" + json);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // The TypeToken subclass carries the generic List<AmapNormalFavPoi> type that Gson
                // needs to build typed elements.
                List<AmapNormalFavPoi> poiList = gson.fromJson(json, new NormalFavPoiListToken(this).getType());
                // Gson yields null for a JSON null, which leaves the list empty instead of
                // throwing.
                if (poiList != null) poiList.forEach(po -> {
                    FavoritePoiInfo fp = new FavoritePoiInfo();
                    fp.setFavoriteType(0);
                    PoiInfo info = new PoiInfo();
                    LatLng latlon = new LatLng(po.getLatitude(), po.getLongitude());
                    info.setLatLng(latlon);
                    info.setAddress(po.getAddr());
                    info.setName(po.getName());
                    fp.setPoiInfo(info);
                    list.add(fp);
                });
            }
        } catch (Throwable e) {
            NaviLog.logWarn("AmapEventProcessor", String.format("handleNormalNaviFavPOIs json:%s ex", json));
            e.printStackTrace();
            list.clear();
        }
        favInfo.setFavPoiList(list);
        RxBus.getInstance().post(new MapEvent(2022, favInfo));
    }

    /**
     * Same flow as the ordinary favorites helper, but it reads the home and company JSON and posts
     * code 2021.
     */
    private void handleHomeCompanyFavPois(String json) {
        if (json == null) return;
        final MapFavoritesInfo favInfo = new MapFavoritesInfo(0);
        List<FavoritePoiInfo> list = new ArrayList<>();
        try {
            NaviLog.logWarn("jtag-fav", "rev home&company fav poi json:" + json);
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                List<AmapHomeCompanyFavPoi> poiList = gson.fromJson(json, new HomeCompanyFavPoiListToken(this).getType());
                if (poiList != null) poiList.forEach(po -> {
                    FavoritePoiInfo fp = new FavoritePoiInfo();
                    // CATEGORY 1 becomes favorite type 1; every other category, including an
                    // unexpected one, becomes 2.
                    fp.setFavoriteType(po.getCATEGORY() == 1 ? 1 : 2);
                    PoiInfo info = new PoiInfo();
                    LatLng latlon = new LatLng(po.getLAT(), po.getLON());
                    info.setLatLng(latlon);
                    info.setAddress(po.getADDRESS());
                    info.setName(po.getPOINAME());
                    fp.setPoiInfo(info);
                    list.add(fp);
                });
            }
        } catch (Throwable e) {
            NaviLog.logWarn("AmapEventProcessor", String.format("handleHomeCompanyFavPOIs json:%s ex", json));
            e.printStackTrace();
            // Clearing keeps a partly converted list from being posted, and the event still goes
            // out with an empty list.
            list.clear();
        }
        favInfo.setFavPoiList(list);
        RxBus.getInstance().post(new MapEvent(2021, favInfo));
    }


    /**
     * Each handled state stores the route index in StatisticsManager first and then posts the
     * selection, so state 108 records and announces index 1.
     */
    private void onMapRunState(int runState) {
        NaviLog.logDebug("AmapEventProcessor", String.format("#######mapRunState state:%s", runState));
        //107~109 分别对应选中路线 0~2
        switch (runState) {
            case 107:
                StatisticsManager.getInstance(NaviApp.getInstance()).setChoiceRoute(0);
                notifyRouteSelected(0);
                break;
            case 108:
                StatisticsManager.getInstance(NaviApp.getInstance()).setChoiceRoute(1);
                notifyRouteSelected(1);
                break;
            case 109:
                StatisticsManager.getInstance(NaviApp.getInstance()).setChoiceRoute(2);
                notifyRouteSelected(2);
                break;
            default:
                break;
        }
    }

    private void notifyRouteSelected(int idx) {
        // Callers pass 0 to 2, so the guard holds for them; a negative index would post nothing.
        if (idx >= 0) {
            final RspRouteSelected selected = new RspRouteSelected(null);
            selected.setRouteSelectedIndex(idx);
            // The vendor is fixed at 0 and the event goes out on code 1204.
            selected.setMapVendor(0);
            RxBus.getInstance().post(new MapEvent(1204, selected));
        }
    }

}
