/*
 * Turns parsed dispatch messages into typed model objects and hands them to one MapEventListener.
 * All methods except dispatchMapStatus follow one pattern. Each logs the raw data object. Only
 * when a listener is set does it wrap the data in a protocol-specific model, copy the message's
 * requestCode into the model's extras under "requestCode", and call the matching listener method.
 * dispatchMapStatus instead maps a raw status number through MapStatusMapper and reports only
 * non-negative results. The data is logged even when no listener is set.
 */
package unnamed;

import com.autonavi.amapauto.mapsdk.model.GuidingInfoModel30407Impl;
import com.autonavi.amapauto.mapsdk.model.LocationInfoModel80030Impl;
import com.autonavi.amapauto.mapsdk.model.RoutePlanInfo30005Impl;
import com.autonavi.amapauto.mapsdk.model.SendCommuteInfo30007Impl;
import com.autonavi.amapauto.mapsdk.model.SendFavoritesInfo80172Impl;
import com.autonavi.amapauto.mapsdk.model.SendHistoryPois80161Impl;
import com.autonavi.amapauto.mapsdk.model.SendLanesInfo30424Impl;
import com.autonavi.amapauto.mapsdk.model.SendParkingPois30416Impl;
import com.autonavi.amapauto.mapsdk.model.SendPoiInfo80068Impl;
import com.autonavi.amapauto.mapsdk.model.SendPoiInfo80089Impl;
import com.autonavi.amapauto.mapsdk.model.SendTrafficConditionInfo30435Impl;
import com.autonavi.amapauto.mapsdk.model.SendTripReporter30430Impl;
import com.jallatec.navi.callback.MapEventListener;

import org.json.JSONObject;

public class MapEventDispatcher {

    /**
     * Set through DispatchRouter.setMapEventListener; while it is null, events are only logged.
     */
    public MapEventListener listener;

    public void setListener(MapEventListener mapEventListener) {
        listener = mapEventListener;
    }

    public MapEventListener getListener() {
        return listener;
    }

    public void dispatchMapStatus(JsonDataModel jsonDataModel) {
        // A missing autoStatus key becomes -1, which is passed to MapStatusMapper like any other
        // value.
        int autoStatus = jsonDataModel.getData().optInt(
                "autoStatus", -1);

        int status = MapStatusMapper.mapStatus(autoStatus);

        // Negative mapped values are dropped without a log line, so only statuses the mapper
        // recognises reach the listener.
        if (status >= 0) {
            AutoMapLogger.logDispatch("onMapStatusChanged",
                    jsonDataModel.getProtocolId(), "status=" + status);
            // There is no null check here; this relies on DispatchRouter returning early when no
            // listener is set, which it does for protocol 30200.
            listener.onMapStatusChanged(status);
        }
    }

    /**
     * Protocol 80172 is delivered as SendFavoritesInfo80172Impl through onFavoriteChanged.
     */
    public void dispatchFavoriteChanged(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onFavoriteChanged",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (this.listener != null) {
            SendFavoritesInfo80172Impl sendFavoritesInfo80172Impl
                    = new SendFavoritesInfo80172Impl(dataJobj);
            // When the incoming message had no requestCode, MessageReceiver stored an empty
            // string, so an empty value lands in extras rather than null.
            sendFavoritesInfo80172Impl.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            this.listener.onFavoriteChanged(sendFavoritesInfo80172Impl);
        }
    }

    /**
     * Protocol 30005 is delivered as RoutePlanInfo30005Impl through onRouteInfoChanged, built from
     * the whole data object.
     */
    public void dispatchRouteInfoChanged(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch(
                "onRouteInfoChanged",
                jsonDataModel.getProtocolId(),
                "dataJobj："
                        + dataJobj.toString());
        if (listener != null) {
            RoutePlanInfo30005Impl routePlanInfoBaseModel = new RoutePlanInfo30005Impl(
                    dataJobj);
            routePlanInfoBaseModel.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            listener.onRouteInfoChanged(routePlanInfoBaseModel);
        }
    }

    /**
     * Protocol 30407 is delivered as GuidingInfoModel30407Impl through onGuideInfoChanged. The
     * same class also carries the static energy fraction that DispatchRouter writes for protocol
     * 80050, independently of this method.
     */
    public void dispatchGuideInfoChanged(final JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onGuideInfoChanged",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            GuidingInfoModel30407Impl guidingInfoModel30407Impl = new GuidingInfoModel30407Impl(dataJobj);
            guidingInfoModel30407Impl.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            listener.onGuideInfoChanged(guidingInfoModel30407Impl);

        }
    }

    /**
     * Protocol 80089 is delivered as SendPoiInfo80089Impl through onSendPOIToCar.
     */
    public void dispatchSendPoiToCar(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onSendPOIToCar",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendPoiInfo80089Impl sendPoiToCar80089Impl = new SendPoiInfo80089Impl(dataJobj);
            sendPoiToCar80089Impl.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            listener.onSendPOIToCar(sendPoiToCar80089Impl);

        }
    }

    /**
     * Protocol 80068 also uses a POI model, but it is the separate class SendPoiInfo80068Impl and
     * goes to onArrivedLastMile. Swapping the two ids would build the wrong model type.
     */
    public void dispatchArrivedLastMile(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onArrivedLastMile",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendPoiInfo80068Impl sendPoiToCar80068Impl = new SendPoiInfo80068Impl(dataJobj);
            sendPoiToCar80068Impl.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            listener.onArrivedLastMile(sendPoiToCar80068Impl);

        }
    }

    /**
     * Protocol 80030 is delivered as LocationInfoModel80030Impl through onAdAreaChanged.
     */
    public void dispatchAdAreaChanged(JsonDataModel jsonDataModel) {
        AutoMapLogger.logDispatch("onAdAreaChanged",
                jsonDataModel.getProtocolId(), "dataJobj：" + jsonDataModel.getData().toString());
        if (listener != null) {
            LocationInfoModel80030Impl locationInfoModel80030Impl = new LocationInfoModel80030Impl(jsonDataModel.getData());
            locationInfoModel80030Impl.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            listener.onAdAreaChanged(locationInfoModel80030Impl);
        }
    }

    /**
     * Protocol 30435 is delivered as SendTrafficConditionInfo30435Impl through
     * onTrafficConditionsChanged.
     */
    public void dispatchTrafficConditions(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onTrafficConditionsChanged",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendTrafficConditionInfo30435Impl trafficConditionInfo30435Impl = new SendTrafficConditionInfo30435Impl(dataJobj);
            trafficConditionInfo30435Impl.getExtras().putString("requestCode"
                    , jsonDataModel.getRequestCode());
            listener.onTrafficConditionsChanged(trafficConditionInfo30435Impl);
        }
    }

    /**
     * Protocol 30424 is delivered as SendLanesInfo30424Impl through onLanesInfoChanged.
     */
    public void dispatchLanesInfo(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onLanesInfoChanged",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendLanesInfo30424Impl lanesInfoChanged30424Impl = new SendLanesInfo30424Impl(dataJobj);
            lanesInfoChanged30424Impl.getExtras().putString("requestCode",
                    jsonDataModel.getRequestCode());
            listener.onLanesInfoChanged(lanesInfoChanged30424Impl);
        }
    }

    /**
     * Protocol 30007 is delivered as SendCommuteInfo30007Impl through onCommutePush.
     */
    public void dispatchCommutePush(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onCommutePush",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendCommuteInfo30007Impl commutePushInfo30007Impl = new SendCommuteInfo30007Impl(dataJobj);
            commutePushInfo30007Impl.getExtras().putString("requestCode",
                    jsonDataModel.getRequestCode());
            listener.onCommutePush(commutePushInfo30007Impl);
        }
    }

    /**
     * Protocol 30416 is delivered as SendParkingPois30416Impl through onDestinationParkingUpdate.
     */
    public void dispatchDestinationParking(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onDestinationParkingUpdate",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendParkingPois30416Impl parkPois30416Impl = new SendParkingPois30416Impl(dataJobj);
            parkPois30416Impl.getExtras().putString("requestCode",
                    jsonDataModel.getRequestCode());
            listener.onDestinationParkingUpdate(parkPois30416Impl);
        }
    }

    /**
     * Protocol 30430 is delivered as SendTripReporter30430Impl through onTripReporterUpdate.
     */
    public void dispatchTripReporter(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onTripReporterUpdate",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendTripReporter30430Impl sendTripReporter30430Impl = new SendTripReporter30430Impl(dataJobj);
            sendTripReporter30430Impl.getExtras().putString("requestCode",
                    jsonDataModel.getRequestCode());
            listener.onTripReporterUpdate(sendTripReporter30430Impl);
        }
    }

    /**
     * Protocol 80161 is delivered as SendHistoryPois80161Impl through onHistoryPoisUpdate.
     */
    public void dispatchHistoryPois(JsonDataModel jsonDataModel) {
        JSONObject dataJobj = jsonDataModel.getData();
        AutoMapLogger.logDispatch("onHistoryPoisUpdate",
                jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString());
        if (listener != null) {
            SendHistoryPois80161Impl sendHistoryPois80161Impl = new SendHistoryPois80161Impl(dataJobj);
            sendHistoryPois80161Impl.getExtras().putString("requestCode",
                    jsonDataModel.getRequestCode());
            listener.onHistoryPoisUpdate(sendHistoryPois80161Impl);
        }
    }
}
