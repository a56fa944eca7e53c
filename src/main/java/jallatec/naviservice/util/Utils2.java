/*
 * Stateless static helpers that turn raw values from the map and the platform into the forms the
 * service sends or shows: text into numbers with fallbacks, map-widget guidance and lane data into
 * SDK protocol models, meters and time values into display text, and package names or map types
 * into ids. Several helpers reach outside their arguments, through NaviApp, MapManager,
 * BaseMapProxy and AdaptAPI.
 */
package jallatec.naviservice.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.jallatec.lbsnavilib.widget.entity.MapLanesInfo;
import com.jallatec.sdk.navi.model.base.LaneInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspGuideInfo;
import com.jallatec.sdk.navi.model.service.RspLanesInfo;
import com.jallatec.sdk.navi.model.service.TrafficInfo;
import com.jallatec.xui.adaptapi.AdaptAPI;

import jallatec.naviservice.NaviApp;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapGuideInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Utils2 {

    /**
     * Null, empty or non-integer text returns the default, e.g. "12" gives 12 while "12.5" or
     * "99999999999" prints a stack trace and gives the default.
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultValue = Integer.valueOf(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Same rule for doubles; Double.valueOf also accepts forms such as "1e3", giving 1000.0, and
     * ignores surrounding whitespace.
     */
    public static double parseDoubleOrDefault(String value, double defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            try {
                defaultValue = Double.valueOf(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    /**
     * Lists every installed application on each call and compares names exactly, so the cost grows
     * with the number of installed apps.
     */
    public static boolean isPackageInstalled(String packageName) {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = NaviApp.getApplication().getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(packageName)) {
                NaviLog.logDebug("Utils", String.format("%s exists", packageName));
                return true;
            }
        }
        return false;
    }

    /**
     * Bundle to string.
     *
     * @param bundle the bundle
     * @return the string
     */
    public static String bundleToString(Bundle bundle) {
        // Null yields an empty string; each key becomes " key : value ;", e.g. a bundle holding
        // a=1 yields " a : 1 ;", in the bundle's key order.
        StringBuilder builder = new StringBuilder("");
        if (null == bundle) {
            return builder.toString();
        }
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            builder.append(String.format(" %s : %s ;", key, bundle.get(key)));
        }
        return builder.toString();
    }

    public static boolean isAndroidOpAdaptApiSupported() {
        // Catching Throwable also covers linkage errors when the AdaptAPI class cannot be loaded,
        // so the check reports false instead of crashing.
        try {
            return AdaptAPI.VERSION_INT >= 117;
        } catch (Throwable e) {
            NaviLog.logDebug("Utils", String.format("isAndroidOPAdaptAPI error:%s", e));
            return false;
        }
    }

    public static int calculateRoadTrafficStatus(List<TrafficInfo> trafficInfos) {
        // Adds up the percent of every segment whose status is above 2; a null or empty list
        // leaves the sum at 0.
        double jamPercent = 0.0;
        if (trafficInfos != null && trafficInfos.size() > 0) {
            for (TrafficInfo trafficInfo : trafficInfos) {
                if (trafficInfo.getTmcStatus() > 2) {
                    jamPercent += trafficInfo.getPercent();
                }
            }
        }
        NaviLog.logDebug("Utils", String.format("calculationRoadTrafficStatus jamPercent:%s", jamPercent));
        // Worked values: segments at 15 and 10 percent sum to 25, giving 3; a sum of 55 gives 4; a
        // sum of 8 gives 1.
        if (jamPercent > 10 && jamPercent < 40) {
            return 3;
        } else if (jamPercent > 40) {
            return 4;
        }
        return 1;
    }

    /**
     * Gets navi app by package .
     *
     * @param packageName the package name
     * @return the navi app by package
     */
    public static int getNaviAppIdByPackage(String packageName) {
        // Null, empty or unlisted names give -1; matching is exact and case-sensitive.
        if (TextUtils.isEmpty(packageName)) {
            return -1;
        }
        switch (packageName) {
            case "com.autonavi.amapauto": {
                return 0;
            }
            case "com.baidu.naviauto": {
                return 1;
            }
            case "com.tencent.wecarnavi": {
                return 2;
            }
            case "com.neusoft.na.navigation": {
                return 4;
            }
            case "com.jallatec.adnavi": {
                return 5;
            }
            case "com.tencent.wecar": {
                return 6;
            }
            default: {
                return -1;
            }
        }
    }

    /**
     * Returns null for anything that is not a MapGuideInfo, so callers must check before use.
     */
    public static RspGuideInfo toRspGuideInfo(Object o) {
        if (o instanceof MapGuideInfo) {
            MapGuideInfo source = (MapGuideInfo) o;
            RspGuideInfo info = new RspGuideInfo(new NaviBaseModel());
            info.setProtocolID(3407);
            info.setNextServiceAreaName(source.getSapaName());
            info.setNextServiceAreaDistance(source.getSapaDistance());
            info.setNextServiceAreaType(source.getSapaType());
            info.setCurRoadName(source.getCurRoadName());
            info.setGuideType(source.getGuideType());
            info.setMapVendor(source.getEventMapVendor());
            info.setNextRoadName(source.getNextRoadName());
            info.setRoadType(source.getRoadType());
            info.setRouteRemainDistance(source.getRemainDistance());
            info.setRouteRemainTime(source.getRemainTime());
            info.setSegRemainDistance(source.getNextTurnDistance());
            info.setSegRemainTime(source.getNextTurnTime());
            info.setTurnId(source.getTurnId());
            // The turn SVG is set only when the widget map's config has a turn icon; otherwise the
            // field stays unset.
            if (MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getConfig().getTbtIcon() != null) {
                info.setTurnSvg(MapManager.getInstance(NaviApp.getApplication()).getMapForWidget().getConfig().getTbtIcon().getTbtSvg());
            }
            return info;
        } else {
            return null;
        }
    }

    /**
     * Returns null for anything that is not a MapLanesInfo; the lane list stays unset when the
     * source has no drive-way entries.
     */
    public static RspLanesInfo toRspLanesInfo(Object o) {
        if (o instanceof MapLanesInfo) {
            MapLanesInfo source = (MapLanesInfo) o;
            RspLanesInfo info = new RspLanesInfo(new NaviBaseModel());
            info.setProtocolID(3418);
            info.setLanesEnable(source.isDrive_way_enabled());
            info.setMapVendor(source.getMapVendor());
            if (source.getDrive_way_info() != null && source.getDrive_way_info().size() > 0) {
                List<MapLanesInfo.DriveWayInfoBean> driveWayInfoBeans = source.getDrive_way_info();
                List<LaneInfo> list = new ArrayList<>(driveWayInfoBeans.size());
                for (MapLanesInfo.DriveWayInfoBean bean : driveWayInfoBeans) {
                    LaneInfo laneInfo = new LaneInfo();
                    laneInfo.setLaneIndex(bean.getDrive_way_number());
                    // A missing or non-numeric back icon becomes icon id 0 through
                    // parseIntOrDefault.
                    laneInfo.setLaneIconId(Utils2.parseIntOrDefault(bean.getDrive_way_lane_Back_icon(), 0));
                    list.add(laneInfo);
                }
                info.setLaneInfos(list);
            }
            return info;

        }
        return null;
    }

    /**
     * Picks the unit by size: below 1000 the meter format gets the int; from 1000 to 9999 the
     * value gets one decimal and a trailing ".0" is cut, so with a "." separator 1500 gives "1.5"
     * and 2000 gives "2"; from 10000 the km format gets whole kilometers, truncated, so 12345
     * gives 12.
     */
    public static String formatDistance(int distance, String formatMeter, String formatKm) {
        String distanceStr = "";
        try {
            if (distance < 1000) {
                distanceStr = String.format(formatMeter, distance);
            } else if (distance < 10000) {
                DecimalFormat df = new DecimalFormat("##0.0");
                distanceStr = df.format(1.0f * distance / 1000);
                distanceStr = String.format(formatKm, distanceStr.endsWith(".0") ? distanceStr.substring(0, distanceStr.indexOf(".")) : distanceStr);
            } else {
                distanceStr = String.format(formatKm, distance / 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            distanceStr = "";
        }
        return distanceStr;
    }

    /**
     * An exact zero returns an empty string; otherwise time is divided by 60 and truncated to
     * whole minutes, e.g. 3725 gives 62 minutes, formatted as hour "1" plus minute "2", while 59.9
     * gives 0 through formatMinuteWithoutHour; all arguments reach the formats as strings.
     */
    public static String formatDuration(float time, String formatHour, String formatMinute, String formatMinuteWithoutHour) {
        String timeStr = "";
        if (time == 0.00) {
            return timeStr;
        }
        int min = (int) (time / 60);
        if (min >= 60) {
            int delta = min % 60;
            min = min / 60;
            timeStr += String.format(formatHour, Integer.toString(min));
            timeStr += String.format(formatMinute, Integer.toString(delta));
        } else {
            timeStr += String.format(formatMinuteWithoutHour, Integer.toString(min));
        }

        return timeStr;
    }

    /**
     * 若传入的地图未安装，则换成同组中已安装的另一种地图后返回
     */
    public static int resolveMapType(int mapType){
        // Types 1 and 5 form one group and 2 and 6 another; any other value comes back unchanged.
        // E.g. if 5 is not installed but 1 is, 1 is returned; if neither is installed, 5 comes
        // back.
        switch (mapType){
            case 1:
            case 5:{
                return selectAvailableMapA(mapType);
            }
            case 2:
            case 6:{
                return selectAvailableMapB(mapType);
            }
        }
        return mapType;
    }

    private static int selectAvailableMapA(int mapType){
        // The requested type is kept whenever it is installed; only otherwise are the other
        // members of its group tried, in array order.
        if (!BaseMapProxy.isMapVendorInstalled(mapType)) {
            for (int candidate : new int[]{1, 5}) {
                if (candidate != mapType && BaseMapProxy.isMapVendorInstalled(candidate)) {
                    return candidate;
                }
            }
        }
        return mapType;
    }

    private static int selectAvailableMapB(int mapType){
        if (!BaseMapProxy.isMapVendorInstalled(mapType)) {
            for (int candidate : new int[]{2, 6}) {
                if (candidate != mapType && BaseMapProxy.isMapVendorInstalled(candidate)) {
                    return candidate;
                }
            }
        }
        return mapType;
    }

}
