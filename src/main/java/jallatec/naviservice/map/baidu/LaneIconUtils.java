package jallatec.naviservice.map.baidu;

import android.text.TextUtils;

import com.baidu.navisdk.hudsdk.LaneItem;

import jallatec.naviservice.util.NaviLog;

public class LaneIconUtils {
    /**
     * A named special icon wins. Otherwise this returns a nine-digit key, or "0" for a null item.
     */
    public static String getLaneIcon(LaneItem laneItem) {
        String ic = getSpecialLaneIcon(laneItem);
        return !TextUtils.isEmpty(ic) ? ic : buildLaneKey(laneItem);
    }

    private static String buildLaneKey(LaneItem laneItem) {
        if (laneItem == null) {
            return "0";
        } else {
            // Key layout is one state digit, then left, left bright, right, right bright, front, front
            // bright, back, back bright as 1 or 0. With only left and front set the key is "010001000".
            StringBuffer stringBuffer = new StringBuffer();
            int bsState = 0;
            if (laneItem.isBusLaneBright && laneItem.isBusLine) {
                bsState = 1;
            } else if (laneItem.isBusLine && !laneItem.isBusLaneBright) {
                bsState = 2;
            }

            stringBuffer.append(bsState);
            stringBuffer.append(laneItem.isLeft ? 1 : 0);
            stringBuffer.append(laneItem.isLeftBright ? 1 : 0);
            stringBuffer.append(laneItem.isRight ? 1 : 0);
            stringBuffer.append(laneItem.isRightBright ? 1 : 0);
            stringBuffer.append(laneItem.isFront ? 1 : 0);
            stringBuffer.append(laneItem.isFrontBright ? 1 : 0);
            stringBuffer.append(laneItem.isBack ? 1 : 0);
            stringBuffer.append(laneItem.isBackBright ? 1 : 0);
            return stringBuffer.toString();
        }
    }

    /**
     * Flags are checked in order and the first match wins, so bus lane comes before bus lane bright
     * before variable. A true isHov returns the HOV icon before the HOV-bright and tidal flags are looked at. An empty string means no special icon.
     */
    private static String getSpecialLaneIcon(LaneItem laneItem) {
        if (laneItem == null) {
            NaviLog.logError("BaiduLaneUtils", "parseSpecialLaneLine->item = null,return -1!");
            return "";
        } else if (laneItem.isBusLine) {
            return "nsdk_ic_lane_bus";
        } else if (laneItem.isBusLaneBright) {
            return "nsdk_ic_lane_bus_bright";
        } else if (laneItem.isVariable) {
            return "nsdk_ic_lane_variable";
        } else if (!laneItem.isHov) {
            if (laneItem.isHovBright) {
                return "nsdk_ic_lane_hov_bright";
            } else if (laneItem.isTidalText) {
                return "nsdk_ic_lane_tidal_text";
            } else if (laneItem.isTidalTextBright) {
                return "nsdk_ic_lane_tidal_text_bright";
            } else if (laneItem.isTidalFront) {
                return "nsdk_ic_lane_tidal_front";
            } else if (laneItem.isTidalFrontBright) {
                return "nsdk_ic_lane_tidal_front_bright";
            } else if (laneItem.isTidalAvailable) {
                return "nsdk_ic_lane_tidal_available";
            } else {
                return laneItem.isTidalAvailableBright ? "nsdk_ic_lane_tidal_available_bright" : "";
            }
        } else {
            return "nsdk_ic_lane_hov";
        }
    }

}
