/*
 * Builds and sends command broadcasts with the action WECARNAVIAUTO_STANDARD_BROADCAST_RECV. Each
 * public method picks a KEY_TYPE code, optionally EXTRA_OPERA and EXTRA_TYPE through initIntent,
 * then adds its own extras. sendIntentWithTag stamps a unique TAG, limits delivery to the
 * com.tencent.wecar package, sends through the context held by TaesSDKHelper, logs the extras and
 * returns the tag. MapSDKManager.get must therefore have stored a context first.
 */
package com.tencent.taes.jallatec.broadcast;

import android.content.Intent;
import android.text.TextUtils;

import com.jallatec.navi.model.GeoPoint2;
import com.jallatec.navi.model.Poi;
import com.tencent.taes.TaesSDKHelper;
import com.tencent.taes.jallatec.constant.MapConst;
import com.tencent.taes.jallatec.utils.CoordTypeUtils;
import com.tencent.taes.jallatec.utils.FavoriteTypeUtils;
import com.tencent.taes.jallatec.utils.LogUtils;
import com.tencent.taes.jallatec.utils.NaviActionTypeUtils;
import com.tencent.taes.jallatec.utils.SearchTypeUtils;
import com.tencent.taes.util.GsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BroadCastUtils implements MapConst {
    private static final String TAG = "BroadCastUtils";


    /**
     * Omits both optional extras by passing -1 for each.
     */
    private static Intent initIntent(int type) {
        return initIntent(type, -1);
    }

    private static Intent initIntent(int type, int opera) {
        return initIntent(type, opera, -1);
    }

    /**
     * -1 is the sentinel for "leave this extra out". For example, initIntent(1014, -1, 3) carries
     * KEY_TYPE 1014 and EXTRA_TYPE 3 but no EXTRA_OPERA.
     */
    private static Intent initIntent(int type, int opera, int extraType) {
        Intent intent = new Intent("WECARNAVIAUTO_STANDARD_BROADCAST_RECV");
        intent.putExtra("KEY_TYPE", type);
        if (opera != -1) {
            intent.putExtra("EXTRA_OPERA", opera);
        }
        if (extraType != -1) {
            intent.putExtra("EXTRA_TYPE", extraType);
        }
        return intent;
    }

    private static String sendBroadCastWithOpera(int type, int opera) {
        return sendIntentWithTag(initIntent(type, opera));
    }

    private static String sendBroadCastWithOperaAndType(int type, int opera, int extraType) {
        return sendIntentWithTag(initIntent(type, opera, extraType));
    }

    /**
     * Sends with no suffix, so the tag is just the timestamp plus the sequence number.
     */
    private static String sendIntentWithTag(Intent intent) {
        return sendIntentWithTag(intent, null);
    }

    private static final java.util.concurrent.atomic.AtomicInteger TAG_SEQUENCE = new java.util.concurrent.atomic.AtomicInteger();

    /**
     * With the clock at T milliseconds and the counter reaching 5, the tag is "T_5". With
     * tagParams "x" it becomes "T_5x". An empty or null suffix is skipped.
     */
    private static String sendIntentWithTag(Intent intent, String tagParams) {
        // The sequence number keeps two requests sent in the same millisecond apart.
        String tag = new Date().getTime() + "_" + TAG_SEQUENCE.incrementAndGet();
        if (!TextUtils.isEmpty(tagParams)) {
            tag += tagParams;
        }
        // An explicit package makes the intent go only to that app instead of to every matching
        // receiver.
        intent.setPackage("com.tencent.wecar");
        intent.putExtra("TAG", tag);
        TaesSDKHelper.getContext().sendBroadcast(intent);
        logIntent(intent);
        return tag;
    }

    /**
     * Writes only the extras actually present, each as "NAME:value,". PROVINCE_LIST is written
     * last as JSON with no trailing comma. Absent numeric extras are never read, so the -1
     * defaults never appear in the log.
     */
    private static void logIntent(Intent intent) {
        StringBuilder sb = new StringBuilder();
        sb.append("intent info ");
        if (intent.hasExtra("TAG")) {
            sb.append("TAG").append(":").append(intent.getStringExtra("TAG")).append(",");
        }
        if (intent.hasExtra("KEY_TYPE")) {
            sb.append("KEY_TYPE").append(":").append(intent.getIntExtra("KEY_TYPE", -1)).append(",");
        }
        if (intent.hasExtra("EXTRA_OPERA")) {
            sb.append("EXTRA_OPERA").append(":").append(intent.getIntExtra("EXTRA_OPERA", -1)).append(",");
        }
        if (intent.hasExtra("EXTRA_TYPE")) {
            sb.append("EXTRA_TYPE").append(":").append(intent.getIntExtra("EXTRA_TYPE", -1)).append(",");
        }

        if (intent.hasExtra("POINAME")) {
            sb.append("POINAME").append(":").append(intent.getStringExtra("POINAME")).append(",");
        }
        if (intent.hasExtra("ADDRESS")) {
            sb.append("ADDRESS").append(":").append(intent.getStringExtra("ADDRESS")).append(",");
        }
        if (intent.hasExtra("LAT")) {
            sb.append("LAT").append(":").append(intent.getDoubleExtra("LAT", -1)).append(",");
        }
        if (intent.hasExtra("LON")) {
            sb.append("LON").append(":").append(intent.getDoubleExtra("LON", -1)).append(",");
        }
        if (intent.hasExtra("COORD")) {
            sb.append("COORD").append(":").append(intent.getIntExtra("COORD", -1)).append(",");
        }
        if (intent.hasExtra("TYPE")) {
            sb.append("TYPE").append(":").append(intent.getIntExtra("TYPE", -1)).append(",");
        }
        if (intent.hasExtra("KEYWORD")) {
            sb.append("KEYWORD").append(":").append(intent.getStringExtra("KEYWORD")).append(",");
        }
        if (intent.hasExtra("CITY")) {
            sb.append("CITY").append(":").append(intent.getStringExtra("CITY")).append(",");
        }
        if (intent.hasExtra("RANGE")) {
            sb.append("RANGE").append(":").append(intent.getIntExtra("RANGE", -1)).append(",");
        }
        if (intent.hasExtra("CENTERLAT")) {
            sb.append("CENTERLAT").append(":").append(intent.getDoubleExtra("CENTERLAT", -1)).append(",");
        }
        if (intent.hasExtra("CENTERLNG")) {
            sb.append("CENTERLNG").append(":").append(intent.getDoubleExtra("CENTERLNG", -1)).append(",");
        }
        if (intent.hasExtra("MAXCOUNT")) {
            sb.append("MAXCOUNT").append(":").append(intent.getIntExtra("MAXCOUNT", -1)).append(",");
        }
        if (intent.hasExtra("EXTRA_EXIT_TYPE")) {
            sb.append("EXTRA_EXIT_TYPE").append(":").append(intent.getIntExtra("EXTRA_EXIT_TYPE", -1)).append(",");
        }
        if (intent.hasExtra("EXTRA_START_TYPE")) {
            sb.append("EXTRA_START_TYPE").append(":").append(intent.getIntExtra("EXTRA_START_TYPE", -1)).append(",");
        }

        if (intent.hasExtra("PROVINCE_LIST")) {
            sb.append("PROVINCE_LIST").append(":").append(GsonUtils.toJson(intent.getStringArrayListExtra("PROVINCE_LIST")));
        }
        LogUtils.i(TAG, sb.toString());

    }

    /**
     * 打开或关闭App
     *
     * @param opera
     */
    public static void openCloseApp(int opera) {
        // Sends KEY_TYPE 1002 with opera as EXTRA_OPERA and no EXTRA_TYPE.
        sendBroadCastWithOpera(1002, opera);
    }

    /**
     * 打开或关闭App
     *
     * @param opera
     * @param appType
     */
    public static void openCloseApp(int opera, int appType) {
        // Same request as above with appType added as EXTRA_TYPE.
        sendBroadCastWithOperaAndType(1002, opera, appType);
    }


    /**
     * 操作地图功能
     *
     * @param type
     * @param opera
     */
    public static String operateMap(int type, int opera) {
        // The argument order is swapped on the way in: operateMap(5, 1) sends KEY_TYPE 1001 with
        // EXTRA_OPERA 1 and EXTRA_TYPE 5.
        return sendBroadCastWithOperaAndType(1001, opera, type);
    }


    /**
     * 设置家或者公司
     *
     * @param type 家或公司
     * @param poi
     */
    public static String setHomeOrCompanyAddr(int type, Poi poi) {
        // poi and its getLatLng() must be non-null, since every field is read from them without
        // checks. The favorite type and coordinate type are converted to the codes the receiving
        // side uses.
        Intent mIntent = initIntent(1016, -1, FavoriteTypeUtils.getTeasFavoriteType(type));
        mIntent.putExtra("POINAME", poi.getName());
        mIntent.putExtra("ADDRESS", poi.getAddress());
        mIntent.putExtra("LAT", poi.getLatLng().getLatitude());
        mIntent.putExtra("LON", poi.getLatLng().getLongitude());
        mIntent.putExtra("COORD", CoordTypeUtils.getTeasCoordType(poi.getLatLng().getCoordType()));

        return sendIntentWithTag(mIntent);
    }

    /**
     * 关键字搜索
     *
     * @param type
     * @param key  关键字
     */
    public static String searchKeyword(int type, String key, String city) {
        // TYPE is always sent; an empty or null keyword or city is left out rather than sent
        // blank.
        Intent mIntent = initIntent(3000);
        mIntent.putExtra("TYPE", SearchTypeUtils.getTeasSearchType(type));
        if (!TextUtils.isEmpty(key)) {
            mIntent.putExtra("KEYWORD", key);
        }
        if (!TextUtils.isEmpty(city)) {
            mIntent.putExtra("CITY", city);
        }
        return sendIntentWithTag(mIntent);
    }

    /**
     * 开始或停止导航
     *
     * @param action
     */
    public static void startStopNavi(int action) {
        // action travels as EXTRA_OPERA, and EXTRA_EXIT_TYPE is always fixed at 2 whatever the
        // action. This method does not return the tag.
        Intent intent = initIntent(1003, action);
        intent.putExtra("EXTRA_EXIT_TYPE", 2);
        sendIntentWithTag(intent);
    }

    /**
     * 特殊点导航
     *
     * @param type
     * @param opera
     */
    public static String specialPoiNavi(int type, int opera) {
        // opera is sent as EXTRA_OPERA, while type is converted and sent as EXTRA_START_TYPE
        // rather than EXTRA_TYPE.
        Intent intent = initIntent(1004, opera);
        intent.putExtra("EXTRA_START_TYPE", NaviActionTypeUtils.getTeasSpecialNaviActionType(type));
        return sendIntentWithTag(intent);
    }

    /**
     * 设置路线类型
     *
     * @param preference
     */
    public static String setRoutePreference(int preference) {
        // The preference rides in EXTRA_OPERA, so a preference of -1 would be dropped by
        // initIntent's sentinel check.
        final Intent intent = initIntent(1024, preference);
        return sendIntentWithTag(intent);
    }


    /**
     * TYPE 查询 ：TYPE_HOME 回家的地址，TYPE_COMPANY 公司的地址
     */
    public static void getFavoritePois(int type) {
        // Only EXTRA_TYPE is set here; the tag is not returned.
        sendIntentWithTag(initIntent(1014, -1, FavoriteTypeUtils.getTeasFavoriteType(type)));
    }


    /**
     * 显示我的位置
     */
    public static String showMyLocation(boolean showMyLoction) {
        // true sends EXTRA_OPERA 1 and false sends 0, with EXTRA_TYPE always 1.
        return sendIntentWithTag(initIntent(1009, showMyLoction ? 1 : 0, 1));
    }


    /**
     * 获取导航路径和预估到达时间信息
     */
    public static String getRoutePlanInfo() {
        return sendIntentWithTag(initIntent(1044));
    }


    /**
     * 逆地理请求
     *
     * @param lat
     * @param lon
     */
    public static String geoDecoder(double lat, double lon) {
        // Coordinates are sent as given, with no COORD extra.
        Intent intent = initIntent(1045);
        intent.putExtra("LAT", lat);
        intent.putExtra("LON", lon);
        return sendIntentWithTag(intent);
    }

    /**
     * 周边搜索
     *
     * @param type      搜索的关键字类型{@link SearchTypeUtils}
     * @param key       关键字
     * @param range     检索范围半径
     * @param geoCenter 中心点
     */
    public static String searchAround(int type, String key, int range, GeoPoint2 geoCenter) {
        // Unlike searchKeyword, KEYWORD is put even when empty or null.
        Intent intent = initIntent(3001);
        intent.putExtra("TYPE", SearchTypeUtils.getTeasSearchType(type));
        intent.putExtra("KEYWORD", key);
        // A range of 0 or below leaves RANGE out entirely.
        if (range > 0) {
            intent.putExtra("RANGE", range);
        }

        // Without a center point, the center coordinates and COORD are all omitted.
        if (geoCenter != null) {
            intent.putExtra("CENTERLAT", geoCenter.getLatitude());
            intent.putExtra("CENTERLNG", geoCenter.getLongitude());
            intent.putExtra("COORD", CoordTypeUtils.getTeasCoordType(geoCenter.getCoordType()));
        }
        return sendIntentWithTag(intent);
    }

    /**
     * 获取搜索历史
     *
     * @param num
     */
    public static String getHistory(int num, String tag) {
        Intent intent = initIntent(1046);
        intent.putExtra("MAXCOUNT", num);
        // The caller's tag is appended to the generated one, so a suffix "h" gives "T_5h".
        return sendIntentWithTag(intent, tag);
    }

    /**
     * 打开离线地图包下载页面
     */
    public static void goOfflineMapDownload() {
        sendIntentWithTag(initIntent(1047));
    }

    /**
     * 下载指定省份的离线地图包
     */
    public static String downloadMap(List<String> provinceIdList) {

        Intent intent = initIntent(1048);

        // Copied into an ArrayList because the intent API takes only that type; provinceIdList
        // must be non-null.
        ArrayList<String> idArray = new ArrayList<>(provinceIdList);
        intent.putStringArrayListExtra("PROVINCE_LIST", idArray);
        return sendIntentWithTag(intent);
    }

}
