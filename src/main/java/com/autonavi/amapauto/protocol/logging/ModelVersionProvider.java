/*
 * Holds a fixed table that maps protocol model names to integer versions; VersionUtil sends this
 * table with each version request. The static block fills the table once, when the class is first
 * used, and then logs every entry.
 */
package com.autonavi.amapauto.protocol.logging;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * model version provider.
 */
class ModelVersionProvider {

    /**
     * Filled only by the static block below; nothing in this class changes it after class
     * initialisation.
     */
    private static final Map<String, Integer> modelVersions = new HashMap<>();

    static {
        // Each put adds one name with its version; a repeated key would replace the earlier value,
        // because HashMap.put overwrites.
        modelVersions.put("PageJumpModel", 0);
        modelVersions.put("RequestOilVolume", 0);
        modelVersions.put("RequestRouteExModel", 0);
        // Most entries use 0; this is one of the few set to 1.
        modelVersions.put("SpecialPoiNaviModel", 1);
        modelVersions.put("BackToMapModel", 0);
        modelVersions.put("ViewPoiModel", 0);
        modelVersions.put("SetNaviTypeModel", 0);
        modelVersions.put("OilLowRemindOperaModel", 0);
        modelVersions.put("RequestHighwayExitModel", 0);
        modelVersions.put("SetSystemFontModel", 0);
        modelVersions.put("RequestFrontTrafficRadioModel", 0);
        modelVersions.put("RequestPowerStatus", 0);
        modelVersions.put("RequestRouteInfoModel", 0);
        modelVersions.put("ShowMyLocationModel", 0);
        modelVersions.put("SetWipeStateModel", 0);
        modelVersions.put("ModifyNaviViaModel", 0);
        modelVersions.put("SwitchAutoThemeModel", 0);
        modelVersions.put("MapOperaModel", 0);
        modelVersions.put("RequestGuideInfoModel", 0);
        modelVersions.put("ShowTrafficModel", 0);
        modelVersions.put("NaviOperaModel", 0);
        modelVersions.put("ParkOperaModel", 0);
        modelVersions.put("SwitchAvoidLimitModel", 0);
        modelVersions.put("ReportNaviModel", 0);
        modelVersions.put("NaviRoutePreferModel", 0);
        // Set to 1 like SpecialPoiNaviModel above.
        modelVersions.put("SetSpecialPoiModel", 1);
        modelVersions.put("AvoidJamOperaModel", 0);
        modelVersions.put("CameraStatusNotifyModel", 0);
        modelVersions.put("TSRInfoModel", 0);
        modelVersions.put("SelectRouteModel", 0);
        modelVersions.put("CruisePlayTypeModel", 0);
        modelVersions.put("ContinueNaviOperaModel", 0);
        modelVersions.put("FrequentPoisResultModel", 0);
        modelVersions.put("AroundSearchModel", 0);
        modelVersions.put("SearchResultModel", 0);
        modelVersions.put("HomeCompanyAroundSearchModel", 0);
        modelVersions.put("FrequentPoisModel", 0);
        modelVersions.put("AlongTheWaySearchModel", 0);
        modelVersions.put("KeyWordSearchModel", 0);
        modelVersions.put("SearchBaseModel", 0);
        modelVersions.put("SetNaviMuteModel", 0);
        modelVersions.put("RequestHistoryPoiModel", 0);
        modelVersions.put("LogoutUserModel", 0);
        modelVersions.put("RequestFavoritePoiModel", 0);
        modelVersions.put("GoToHomeOrCopType", 0);
        modelVersions.put("FavoriteCurrentPoiModel", 0);
        modelVersions.put("RequestBindUserModel", 0);
        modelVersions.put("GetNaviMuteModel", 0);
        modelVersions.put("AckRequestBindUserModel", 0);
        modelVersions.put("UnionLoginUserInfoModel", 0);
        modelVersions.put("LoginAutoMobileModel", 0);
        modelVersions.put("FavoriteTypeModel", 0);
        modelVersions.put("CarVehicleInfoModel", 0);
        modelVersions.put("RequestUnionAutoUserModel", 0);
        modelVersions.put("ShareTripByTelNumModel", 0);
        modelVersions.put("RegisterActiveDialogueModel", 0);
        modelVersions.put("TripReporterModel", 0);
        modelVersions.put("IconRoadInfo", 0);
        // One of several info models here with version 1, along with ProtocolRouteInfo and
        // ProtocolPoi below.
        modelVersions.put("ProtocolViaPOIInfo", 1);
        modelVersions.put("FavoritePoiInfo", 0);
        modelVersions.put("ProtocolCityInfo", 0);
        modelVersions.put("TrafficLaneInfo", 0);
        modelVersions.put("HistoryPoiInfo", 0);
        modelVersions.put("ProtocolParkInfo", 0);
        modelVersions.put("ProtocolRouteInfo", 1);
        modelVersions.put("ProtocolPoi", 1);
        modelVersions.put("TmcItemInfo", 0);
        modelVersions.put("DriveGasInfoModle", 0);
        modelVersions.put("DriveWayProtocolSdkModel", 0);
        modelVersions.put("ProtocolAutoStatusModel", 0);
        modelVersions.put("CameraStatusRequestModel", 0);
        // Set to 1, unlike the other icon and road entries nearby.
        modelVersions.put("ManeuverIconModel", 1);
        modelVersions.put("RequestSystemFontModel", 0);
        modelVersions.put("RouteTMCSegment", 0);
        modelVersions.put("RequestRouteResultModel", 0);
        modelVersions.put("ContinueNaviModel", 0);
        // Set to 1, while the matching RequestHighwayExitModel entry above stays at 0.
        modelVersions.put("HighwayExitModel", 1);
        modelVersions.put("ResponseOilVolume", 0);
        modelVersions.put("AvoidJamModel", 0);
        modelVersions.put("ResponsePowerStatus", 0);
        modelVersions.put("RequestAutoThemeModel", 0);
        modelVersions.put("FrontTrafficRadioModel", 0);
        modelVersions.put("TmcSegmentModel", 0);
        modelVersions.put("MyLocationInfoModel", 0);
        modelVersions.put("DrLocationInfoModel", 0);
        // The only entry with version 3; all other values in the table are 0 or 1.
        modelVersions.put("GuideInfoModel", 3);
        modelVersions.put("TrafficInfoModel", 0);
        modelVersions.put("ParkInfoModel", 0);
        // Set to 1, while RequestRouteInfoModel above stays at 0.
        modelVersions.put("RouteInfoModel", 1);
        modelVersions.put("ResponseHomeCompany", 0);
        modelVersions.put("NaviFacilityProtocolModel", 0);
        modelVersions.put("ChangedFavoritePoiModel", 0);
        modelVersions.put("RequestUnionLoginInfoModel", 0);
        modelVersions.put("FavoritePoiModel", 0);
        modelVersions.put("AutoUserInfoModel", 0);
        modelVersions.put("RequestCarVehicleInfoModel", 0);
        modelVersions.put("ResponseLogoutModel", 0);
        modelVersions.put("FavoritePoiResponseModel", 0);
        modelVersions.put("SendAutoLoginStateModel", 0);
        modelVersions.put("AckAutoUserInfoModel", 0);
        modelVersions.put("ResponseHistoryPoiModel", 0);
        modelVersions.put("NotifyBindCarAutoUserModel", 0);

        // Logs the whole table at info level once, when the class is initialised.
        Log.i("ModelVersionProvider", "model version info:");
        // HashMap does not keep insertion order, so the entries may be logged in a different order
        // from the put calls above.
        for (Map.Entry<String, Integer> versionEntry : modelVersions.entrySet()) {
            Log.i("ModelVersionProvider", versionEntry.getKey() + ":" + versionEntry.getValue() + "\n");
        }
    }

    /**
     * Returns the shared map itself rather than a copy, so every version request is built from
     * this one instance.
     */
    static Map<String, Integer> getModelVersions() {
        return modelVersions;
    }
}
