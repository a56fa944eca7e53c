/*
 * Routes incoming "dispatch" messages from MessageReceiver by protocol id to the matching
 * MapEventDispatcher method, and ignores unknown ids. The dispatcher and its single listener are
 * shared through a static field. Protocol 80050 is the one id handled here rather than forwarded:
 * it stores a remaining-energy fraction in a static field of GuidingInfoModel30407Impl and does
 * not notify the listener.
 */
package unnamed;

import com.autonavi.amapauto.mapsdk.model.GuidingInfoModel30407Impl;
import com.jallatec.navi.callback.MapEventListener;

import org.json.JSONObject;

public class DispatchRouter {

    /**
     * Shared by all callers; setMapEventListener replaces its listener, so only the listener set
     * last receives events.
     */
    public static MapEventDispatcher mapEventDispatcher = new MapEventDispatcher();

    public static void setMapEventListener(MapEventListener mapEventListener) {
        mapEventDispatcher.setListener(mapEventListener);
    }

    public static void dispatch(JsonDataModel jsonDataModel) {
        // With no listener the message is dropped, except the 80050 energy update, which needs no
        // listener.
        if (mapEventDispatcher.getListener() == null && jsonDataModel.getProtocolId() != 80050) {
            AutoMapLogger.logDispatch("receiveDispatchMessage",
                    jsonDataModel.getProtocolId(), " getMapEventListener is null");
            return;
        }
        switch (jsonDataModel.getProtocolId()) {
            case 30200:
                mapEventDispatcher.dispatchMapStatus(jsonDataModel);
                break;
            case 30005: {
                mapEventDispatcher.dispatchRouteInfoChanged(jsonDataModel);

            }
            break;
            case 30407: {
                //onGuideInfoChanged
                mapEventDispatcher.dispatchGuideInfoChanged(jsonDataModel);
                break;
            }
            case 80068: {
                mapEventDispatcher.dispatchArrivedLastMile(jsonDataModel);
                break;
            }
            case 80089: {
                mapEventDispatcher.dispatchSendPoiToCar(jsonDataModel);
                break;
            }
            case 80030: {
                mapEventDispatcher.dispatchAdAreaChanged(jsonDataModel);
                break;
            }
            case 80050: {
                if (jsonDataModel.getData() != null) {
                    JSONObject dataJobj = jsonDataModel.getData();
                    // The value is read as a percentage and stored as a fraction: 85 becomes 0.85,
                    // and a missing key gives 0, which stays 0.0.
                    double percentOfResidualEnergy = dataJobj.optDouble("percentOfResidualEnergy", 0) / 100;
                    AutoMapLogger.logDispatch("receiveDispatchMessage",
                            jsonDataModel.getProtocolId(), "dataJobj：" + dataJobj.toString() + " perResidualEnergy:" + percentOfResidualEnergy);
                    // This is written even when no listener is set, because this case is exempt
                    // from the listener check at the top.
                    GuidingInfoModel30407Impl.sPercentOfResidualEnergy = percentOfResidualEnergy;
                }
                break;
            }
            case 30435: {
                mapEventDispatcher.dispatchTrafficConditions(jsonDataModel);
                break;
            }
            case 30424: {
                mapEventDispatcher.dispatchLanesInfo(jsonDataModel);
                break;
            }
            case 30007: {
                mapEventDispatcher.dispatchCommutePush(jsonDataModel);
                break;
            }
            case 30416: {
                mapEventDispatcher.dispatchDestinationParking(jsonDataModel);
                break;
            }
            case 30430: {
                mapEventDispatcher.dispatchTripReporter(jsonDataModel);
                break;
            }
            case 80172: {
                mapEventDispatcher.dispatchFavoriteChanged(jsonDataModel);
                break;
            }
            case 80161: {
                mapEventDispatcher.dispatchHistoryPois(jsonDataModel);
                break;
            }
            // Any other protocol id is dropped without a log line once the listener check has
            // passed.
            default:
                break;
        }
    }

}
