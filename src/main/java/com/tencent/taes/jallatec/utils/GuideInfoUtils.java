/*
 * Keeps one static GuidingInfoVO and updates parts of it from each kind of navigation report:
 * start/stop mode, road and turn guidance, remaining distance and time, highway service areas and
 * roadside cameras. Each transform method writes only its own fields, so the model holds the
 * latest value from every report. getGuidingInfoModel hands out that same instance, not a copy, so
 * readers see later updates. Road type, camera type and turn icon codes pass through private
 * switch tables, while the other fields are copied as given.
 */
package com.tencent.taes.jallatec.utils;

import com.jallatec.navi.info.GuideInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarEtaInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarGuideInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarHighwayInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoadsideCameraInfo;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarStartStopEvent;
import com.tencent.taes.jallatec.vo.GuidingInfoVO;

/**
 * 描述：行程引导信息工具类
 */
public class GuideInfoUtils {
    private static final String TAG = "GuideInfoUtils";
    /**
     * The single instance every transform method writes into. Its fields persist across calls
     * until they are overwritten or clear() is called.
     */
    private static final GuidingInfoVO CACHE_GUIDING_INFO_VO = new GuidingInfoVO();

    /**
     * 清理缓存的引导数据
     */
    public static void clear() {
        // Delegates to GuidingInfoVO.clear, which decides which fields are reset.
        CACHE_GUIDING_INFO_VO.clear();
    }

    /**
     * 转换导航起止模式
     */
    public static void transformGuidType(WeCarStartStopEvent weCarStartStopEvent) {
        int routeType = weCarStartStopEvent.mode;
        // Mode 1 splits on isRealNavi: real navigation gives 0 and otherwise 1. Mode 2 gives 2,
        // and any other mode gives -1. Only guidType changes.
        if (routeType == 1) {
            if (weCarStartStopEvent.isRealNavi) {
                CACHE_GUIDING_INFO_VO.guidType = 0;
            } else {
                CACHE_GUIDING_INFO_VO.guidType = 1;
            }
        } else if (routeType == 2) {
            CACHE_GUIDING_INFO_VO.guidType = 2;
        } else {
            CACHE_GUIDING_INFO_VO.guidType = -1;
        }

        LogUtils.i(TAG, "transformGuidType:" + CACHE_GUIDING_INFO_VO);
    }

    /**
     * 转换引导状态信息，即当前道路名称，转向，转向距离等等
     */
    public static void transformGuidInfo(WeCarGuideInfo weCarGuideInfo) {
        // All six guidance fields are overwritten on every report. An unknown road type becomes
        // -1, and an unknown turn icon becomes 0.
        CACHE_GUIDING_INFO_VO.carDirection = weCarGuideInfo.currentGpsAngle;
        CACHE_GUIDING_INFO_VO.currentRoadName = weCarGuideInfo.currentRoadName;
        CACHE_GUIDING_INFO_VO.nextRoadName = weCarGuideInfo.nextRoadName;
        CACHE_GUIDING_INFO_VO.nextTurnDistance = weCarGuideInfo.turnDis;
        CACHE_GUIDING_INFO_VO.roadType = transformRoadType(weCarGuideInfo.currentRoadType);
        CACHE_GUIDING_INFO_VO.turnIconId = transformTurnIcon(weCarGuideInfo.turnIconNum);

        LogUtils.i(TAG, "transformGuidInfo:" + CACHE_GUIDING_INFO_VO);
    }

    /**
     * 转换剩余距离时间
     */
    public static void transformEtaInfo(WeCarEtaInfo weCarEtaInfo) {
        // Copied unchanged, in metres and seconds as the source field names state.
        CACHE_GUIDING_INFO_VO.remainDistance = weCarEtaInfo.remainDisInMetre;
        CACHE_GUIDING_INFO_VO.remainTime = weCarEtaInfo.remainTimeInSecond;

        LogUtils.i(TAG, "transformEtaInfo:" + CACHE_GUIDING_INFO_VO);
    }

    /**
     * 转换高速公路引导
     */
    public static void transformHighwayInfo(WeCarHighwayInfo weCarHighwayInfo) {
        // The nextNext values fill the nextServiceArea fields, and the next values fill the
        // serviceArea fields.
        CACHE_GUIDING_INFO_VO.nextServiceAreaDistance = weCarHighwayInfo.nextNextDist;
        CACHE_GUIDING_INFO_VO.nextServiceAreaName = weCarHighwayInfo.nextNextName;
        // Type collapses to two values: 0 stays 0, and any other value, including a negative one,
        // becomes 1.
        CACHE_GUIDING_INFO_VO.nextServiceAreaType = ((weCarHighwayInfo.nextNextType == 0) ? 0 : 1);
        CACHE_GUIDING_INFO_VO.serviceAreaName = weCarHighwayInfo.nextName;
        CACHE_GUIDING_INFO_VO.serviceAreaDistance = weCarHighwayInfo.nextDist;
        CACHE_GUIDING_INFO_VO.serviceAreaType = ((weCarHighwayInfo.nextType == 0) ? 0 : 1);

        LogUtils.i(TAG, "transformHighwayInfo:" + CACHE_GUIDING_INFO_VO);
    }

    /**
     * 转换摄像头引导
     */
    public static void transformCameraInfo(WeCarRoadsideCameraInfo weCarRoadsideCameraInfo) {
        int type = weCarRoadsideCameraInfo.type;
        // Only camera types 15 and 20 are handled. Any other type leaves the cached camera fields
        // untouched.
        if (type != 15 && type != 20) {
            LogUtils.i(TAG, "transformCameraInfo:不符合随行限速显示策略，舍弃 type:" + type);
            return;
        }
        boolean isShow = weCarRoadsideCameraInfo.isShow;
        if (isShow) {
            // A shown camera is accepted only when it is under 650 away. At 649, distance, speed
            // and type are updated. At 650 or more the report is logged and dropped, and the
            // previous camera values stay.
            if (weCarRoadsideCameraInfo.remainDist < 650) {
                CACHE_GUIDING_INFO_VO.cameraDistance = weCarRoadsideCameraInfo.remainDist;
                CACHE_GUIDING_INFO_VO.cameraSpeed = weCarRoadsideCameraInfo.speedLimit;
                CACHE_GUIDING_INFO_VO.cameraType = transformCameraType(weCarRoadsideCameraInfo.type);
                LogUtils.i(TAG, "transformCameraInfo:" + CACHE_GUIDING_INFO_VO);
            } else {
                LogUtils.i(TAG, "transformCameraInfo:不符合随行限速显示策略，舍弃 remainDist:" + weCarRoadsideCameraInfo.remainDist);
            }
        } else {
            // A hidden camera resets distance and speed to 0 but still sets cameraType, which is 0
            // for type 15 or 105 for type 20.
            CACHE_GUIDING_INFO_VO.cameraDistance = 0;
            CACHE_GUIDING_INFO_VO.cameraSpeed = 0;
            CACHE_GUIDING_INFO_VO.cameraType = transformCameraType(weCarRoadsideCameraInfo.type);
            LogUtils.i(TAG, "transformCameraInfo: isShow=false 限速取消 " + CACHE_GUIDING_INFO_VO);
        }
    }

    public static GuideInfo getGuidingInfoModel() {
        return CACHE_GUIDING_INFO_VO;
    }

    /**
     * 转换摄像头模型
     */
    private static int transformCameraType(int type) {
        // Types 15 to 22 map to fixed codes and anything else gives -1. From transformCameraInfo
        // only 15 and 20 reach here.
        switch (type) {
            case 15:
                return 0;
            case 16:
                return 2;
            case 17:
                return 3;
            case 18:
                return 103;
            case 19:
                return 104;
            case 20:
                return 105;
            case 21:
                return 106;
            case 22:
                return 107;
            default:
                return -1;
        }
    }

    /**
     * 转换道路类型code
     */
    private static int transformRoadType(int currentRoadType) {
        // Inputs are matched exactly against single-bit values from 1 to 32. A value with several
        // bits set, such as 3, gives -1, and so does 0.
        switch (currentRoadType) {
            case 1:
                return 0;
            case 2:
                return 6;
            case 4:
                return 1;
            case 8:
                return 2;
            case 16:
                return 3;
            case 32:
                return 4;
            default:
                return -1;
        }
    }

    /**
     * 具体语义需要查找映射关系
     */
    private static int transformTurnIcon(int turnIconId) {
        // Stays 0 for any code missing from the table, such as 9 or 50.
        int jallatecTurnIconId = 0;
        switch (turnIconId) {
            case 1:
                jallatecTurnIconId = 109;
                break;
            case 2:
                jallatecTurnIconId = 102;
                break;
            case 3:
                jallatecTurnIconId = 103;
                break;
            case 4:
                jallatecTurnIconId = 108;
                break;
            case 5:
                jallatecTurnIconId = 111;
                break;
            case 6:
                jallatecTurnIconId = 153;
                break;
            case 7:
                jallatecTurnIconId = 154;
                break;
            case 8:
                jallatecTurnIconId = 158;
                break;
            case 10:
                jallatecTurnIconId = 104;
                break;
            case 11:
                jallatecTurnIconId = 155;
                break;
            case 12:
                jallatecTurnIconId = 147;
                break;
            case 13:
                jallatecTurnIconId = 157;
                break;
            case 14:
                jallatecTurnIconId = 165;
                break;
            case 15:
                jallatecTurnIconId = 164;
                break;
            case 18:
                jallatecTurnIconId = 151;
                break;
            case 21:
                jallatecTurnIconId = 156;
                break;
            case 22:
                jallatecTurnIconId = 148;
                break;
            case 23:
                jallatecTurnIconId = 159;
                break;
            case 24:
                jallatecTurnIconId = 163;
                break;
            case 25:
                jallatecTurnIconId = 162;
                break;
            case 28:
                jallatecTurnIconId = 152;
                break;
            case 30:
                jallatecTurnIconId = 106;
                break;
            case 32:
                jallatecTurnIconId = 171;
                break;
            case 33:
                jallatecTurnIconId = 172;
                break;
            case 34:
                jallatecTurnIconId = 173;
                break;
            case 35:
                jallatecTurnIconId = 174;
                break;
            case 36:
                jallatecTurnIconId = 175;
                break;
            case 40:
                jallatecTurnIconId = 107;
                break;
            case 42:
                jallatecTurnIconId = 176;
                break;
            case 43:
                jallatecTurnIconId = 177;
                break;
            case 44:
                jallatecTurnIconId = 178;
                break;
            case 45:
                jallatecTurnIconId = 179;
                break;
            case 46:
                jallatecTurnIconId = 180;
                break;
            case 47:
                jallatecTurnIconId = 105;
                break;
            // 60, 61 and 62 share one icon, as do 64 and 65.
            case 60:
            case 61:
            case 62:
                jallatecTurnIconId = 115;
                break;
            case 63:
                jallatecTurnIconId = 110;
                break;
            case 64:
            case 65:
                jallatecTurnIconId = 116;
                break;
            case 66:
                jallatecTurnIconId = 114;
                break;
            case 81:
                jallatecTurnIconId = 149;
                break;
            case 82:
                jallatecTurnIconId = 150;
                break;
            case 83:
                jallatecTurnIconId = 160;
                break;
            case 84:
                jallatecTurnIconId = 161;
                break;
            case 87:
                jallatecTurnIconId = 119;
                break;
            case 90:
                jallatecTurnIconId = 120;
                break;
        }
        // This runs after the switch, which has no cases from 51 to 59, so this range always uses
        // the offset. For example, 53 becomes 123.
        if (turnIconId > 50 && turnIconId < 60) {
            // 51~59 按固定偏移映射
            jallatecTurnIconId = turnIconId + 70;
        }
        return jallatecTurnIconId;
    }
}
