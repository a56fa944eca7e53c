/*
 * Presents one guidance update as a GuideInfo by reading flat keys from the inherited jsonObject
 * on each getter call. Most getters return the raw value, or 0 or null when the key is missing or
 * the response is null. Camera type, road type and turn icon are first passed through their mapper
 * classes. A few values never come from the JSON: oil and the NOP figures are fixed at -1, and
 * remaining electricity comes from a static field shared by all instances.
 */
package com.autonavi.amapauto.mapsdk.model;

import com.jallatec.navi.info.GuideInfo;

import java.math.BigDecimal;

import org.json.JSONObject;

import unnamed.CameraTypeMapper;
import unnamed.TurnIconMapper;
import unnamed.RoadTypeMapper;

public class GuidingInfoModel30407Impl extends BaseResponseModel implements GuideInfo {

    public GuidingInfoModel30407Impl(JSONObject json) {
        super(json);
    }

    public int getNextServiceAreaDistance() {
        if (jsonObject != null) {
            // Reads nextSapaDist, which is separate from the sapaDist key read by
            // getServiceAreaDistance.
            return jsonObject.optInt("nextSapaDist", 0);
        }
        return 0;
    }

    @Override
    public int getCameraDistance() {
        if (jsonObject != null) {
            return jsonObject.optInt("cameraDist", 0);
        }
        return 0;
    }

    @Override
    public double getRemainOil() {
        // This getter and the two NOP getters below are fixed at -1 regardless of the response.
        return -1;
    }

    public int getRemainNOPDistance() {
        return -1;
    }

    public int getRemainNOPTime() {
        return -1;
    }

    /**
     * Public and static, so one value is shared by every instance and any code can assign it. It
     * starts at -1, and getRemainEctricity returns it without looking at the JSON.
     */
    public static double sPercentOfResidualEnergy = -1;

    @Override
    public double getRemainEctricity() {
        return sPercentOfResidualEnergy;
    }

    @Override
    public int getCameraSpeed() {
        if (jsonObject != null) {
            return jsonObject.optInt("cameraSpeed", 0);
        }
        return 0;
    }

    @Override
    public int getCameraType() {
        if (jsonObject != null) {
            // A missing cameraType is still passed to CameraTypeMapper as 0, so the mapper decides
            // what 0 becomes; only a null response skips it and returns 0.
            int cameraType = jsonObject.optInt("cameraType", 0);
            return CameraTypeMapper.mapCameraType(cameraType);
        }
        return 0;
    }

    /**
     * 下一个服务区名称(没有值时，返回null)
     *
     * @return 服务区名称
     */
    public String getNextServiceAreaName() {
        if (jsonObject != null) {
            return jsonObject.optString("nextSapaName", null);
        }
        return null;
    }

    /**
     * 下一个服务区类型
     *
     * @return 服务区类型
     */
    public int getNextServiceAreaType() {
        if (jsonObject != null) {
            return jsonObject.optInt("nextSapaType", 0);
        }
        return 0;
    }

    @Override
    public String getServiceAreaName() {
        if (jsonObject != null) {
            // Reads sapaName, distinct from the nextSapa* keys used by the getNextServiceArea*
            // methods.
            return jsonObject.optString("sapaName", null);
        }
        return null;
    }

    @Override
    public int getServiceAreaType() {
        if (jsonObject != null) {
            return jsonObject.optInt("sapaType", 0);
        }
        return 0;
    }

    @Override
    public int getServiceAreaDistance() {
        if (jsonObject != null) {
            return jsonObject.optInt("sapaDist", 0);
        }
        return 0;
    }

    @Override
    public float getCarDirection() {
        if (jsonObject != null) {
            // BigDecimal.valueOf goes through the double's decimal string, then floatValue rounds
            // to the nearest float. For example, 123.45 comes back as the float nearest 123.45,
            // and a missing key gives 0.0f.
            return BigDecimal.valueOf(jsonObject.optDouble("carDirection", 0)).floatValue();
        }
        return 0.0f;
    }

    /**
     * As with camera type, a missing roadType is still validated as 0. Only a null response
     * bypasses RoadTypeMapper.
     */
    @Override
    public int getRoadType() {
        if (jsonObject != null) {
            int roadType = jsonObject.optInt("roadType", 0);
            return RoadTypeMapper.mapRoadType(roadType);
        }
        return 0;
    }

    /**
     * 转向类型id
     *
     * @return 转向id
     */
    @Override
    public int getTurnIconId() {
        if (jsonObject != null) {
            // Both inputs default to 0 when absent, and the returned id is whatever TurnIconMapper
            // gives for that pair.
            int newIcon = jsonObject.optInt("newIcon", 0);
            int roundAboutNum = jsonObject.optInt("roundAboutNum", 0);
            return TurnIconMapper.mapTurnIcon(newIcon, roundAboutNum);
        }
        return 0;
    }

    @Override
    public String getCurrentRoadName() {
        if (jsonObject != null) {
            return jsonObject.optString("curRoadName", null);
        }
        return null;
    }

    @Override
    public int getRemainDistance() {
        if (jsonObject != null) {
            // Reads routeRemainDis; the next-turn getters below read the seg* keys instead.
            return jsonObject.optInt("routeRemainDis", 0);
        }
        return 0;
    }

    @Override
    public int getRemainTime() {
        if (jsonObject != null) {
            return jsonObject.optInt("routeRemainTime", 0);
        }
        return 0;
    }

    @Override
    public String getNextRoadName() {
        if (jsonObject != null) {
            return jsonObject.optString("nextRoadName", null);
        }
        return null;
    }

    @Override
    public int getGuideType() {
        if (jsonObject != null) {
            // The guide type is the raw "type" value with no mapping, or 0 when missing.
            return jsonObject.optInt("type", 0);
        }
        return 0;
    }

    @Override
    public int getNextTurnDistance() {
        if (jsonObject != null) {
            return jsonObject.optInt("segRemainDis", 0);
        }
        return 0;
    }

    @Override
    public int getNextTurnTime() {
        if (jsonObject != null) {
            return jsonObject.optInt("segRemainTime", 0);
        }
        return 0;
    }

    @Override
    public String toString() {
        // Builds the string by calling every getter, so each mapper runs again and the static
        // electricity value is read at that moment.
        return "GuidingInfoModel30407Impl:{ getNextServiceAreaDistance=" + getNextServiceAreaDistance() + " getCameraDistance=" + getCameraDistance() + " getRemainOil=" + getRemainOil() + " getRemainNOPDistance=" + getRemainNOPDistance() + " getRemainNOPTime=" + getRemainNOPTime() + " getRemainEctricity=" + getRemainEctricity() + " getCameraSpeed=" + getCameraSpeed() + " getCameraType=" + getCameraType() + " getNextServiceAreaName=" + getNextServiceAreaName() + " getNextServiceAreaType=" + getNextServiceAreaType() + " getServiceAreaName=" + getServiceAreaName() + " getServiceAreaType=" + getServiceAreaType() + " getServiceAreaDistance=" + getServiceAreaDistance() + " getCarDirection=" + getCarDirection() + " getRoadType=" + getRoadType() + " getTurnIconId=" + getTurnIconId() + " getCurrentRoadName=" + getCurrentRoadName() + " getRemainDistance=" + getRemainDistance() + " getRemainTime=" + getRemainTime() + " getNextRoadName=" + getNextRoadName() + " getGuideType=" + getGuideType() + " getNextTurnDistance=" + getNextTurnDistance() + " getNextTurnTime=" + getNextTurnTime() + "}";
    }
}
