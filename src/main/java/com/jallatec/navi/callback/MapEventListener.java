/*
 * Declares the callbacks through which map-side changes reach a listener: one bare status code and
 * thirteen notifications, each carrying a single info object or POI. An implementer must supply
 * every method, since none has a default body. The interface keeps no state and fixes no order in
 * which the calls arrive.
 */
package com.jallatec.navi.callback;

import com.jallatec.navi.info.CommuteInfo;
import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.info.GeoDecodeInfo;
import com.jallatec.navi.info.GuideInfo;
import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.info.LaneInfo2;
import com.jallatec.navi.info.ParkingPoisInfo;
import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.navi.info.TrafficInfo2;
import com.jallatec.navi.info.TripInfo;
import com.jallatec.navi.model.Poi;

/**
 * Events the map app pushes to the service.
 */
public interface MapEventListener {
    /**
     * Status arrives as a plain int; this interface declares no constants for its values.
     */
    void onMapStatusChanged(int status);

    void onFavoriteChanged(FavoritePoisInfo info);

    void onRouteInfoChanged(RoutePlanInfo info);

    void onGuideInfoChanged(GuideInfo info);

    void onHighwayExitInfoUpdate(HighwayExitInfo info);

    void onSendPOIToCar(Poi poi);

    void onArrivedLastMile(Poi poi);

    void onAdAreaChanged(GeoDecodeInfo info);

    void onTrafficConditionsChanged(TrafficInfo2 info);

    void onLanesInfoChanged(LaneInfo2 info);

    void onCommutePush(CommuteInfo info);

    void onDestinationParkingUpdate(ParkingPoisInfo info);

    void onTripReporterUpdate(TripInfo info);

    void onHistoryPoisUpdate(HistoryPoisInfo info);
}
