package jallatec.naviservice.map.baidu;

import android.text.TextUtils;

import com.baidu.navisdk.hudsdk.b_2;

import jallatec.naviservice.util.NaviLog;

public class LaneIconUtils {
    /**
     * A named special icon wins. Otherwise this returns a nine-digit key, or "0" for a null item.
     */
    public static String getLaneIcon(b_2 laneItem) {
        String ic = getSpecialLaneIcon(laneItem);
        return !TextUtils.isEmpty(ic) ? ic : buildLaneKey(laneItem);
    }

    private static String buildLaneKey(b_2 laneItem) {
        if (laneItem == null) {
            return "0";
        } else {
            // Key layout is one state digit, then f, g, h, i, d, e, j, k as 1 or 0. With only f
            // and d set the key is "010001000".
            StringBuffer stringBuffer = new StringBuffer();
            int bsState = 0;
            if (laneItem.l && laneItem.c) {
                bsState = 1;
            } else if (laneItem.c && !laneItem.l) {
                bsState = 2;
            }

            stringBuffer.append(bsState);
            stringBuffer.append(laneItem.f ? 1 : 0);
            stringBuffer.append(laneItem.g ? 1 : 0);
            stringBuffer.append(laneItem.h ? 1 : 0);
            stringBuffer.append(laneItem.i ? 1 : 0);
            stringBuffer.append(laneItem.d ? 1 : 0);
            stringBuffer.append(laneItem.e ? 1 : 0);
            stringBuffer.append(laneItem.j ? 1 : 0);
            stringBuffer.append(laneItem.k ? 1 : 0);
            return stringBuffer.toString();
        }
    }

    /**
     * Flags are checked in order and the first match wins, so c comes before l before m. A true n
     * returns the HOV icon before o to u are looked at. An empty string means no special icon.
     */
    private static String getSpecialLaneIcon(b_2 laneItem) {
        if (laneItem == null) {
            NaviLog.logError("BaiduLaneUtils", "parseSpecialLaneLine->item = null,return -1!");
            return "";
        } else if (laneItem.c) {
            return "nsdk_ic_lane_bus";
        } else if (laneItem.l) {
            return "nsdk_ic_lane_bus_bright";
        } else if (laneItem.m) {
            return "nsdk_ic_lane_variable";
        } else if (!laneItem.n) {
            if (laneItem.o) {
                return "nsdk_ic_lane_hov_bright";
            } else if (laneItem.p) {
                return "nsdk_ic_lane_tidal_text";
            } else if (laneItem.q) {
                return "nsdk_ic_lane_tidal_text_bright";
            } else if (laneItem.r) {
                return "nsdk_ic_lane_tidal_front";
            } else if (laneItem.s) {
                return "nsdk_ic_lane_tidal_front_bright";
            } else if (laneItem.t) {
                return "nsdk_ic_lane_tidal_available";
            } else {
                return laneItem.u ? "nsdk_ic_lane_tidal_available_bright" : "";
            }
        } else {
            return "nsdk_ic_lane_hov";
        }
    }

}
