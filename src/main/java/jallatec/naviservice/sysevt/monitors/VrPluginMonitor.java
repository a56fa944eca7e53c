/*
 * Drives voice-command navigation actions against the map vendor SDK. start obtains the
 * VrPluginAPI and initializes it with a PluginInitCallback, whose onAPIReady calls createCallback
 * and registers the resulting SemanticResultCallback. That callback parses each semantic JSON and
 * calls one of the action methods here. Each action reads guidance state from the MapStatusCache
 * of a chosen MapVendorInfo and may send a NaviBaseModel to the vendor through sendModel. It
 * answers the voice side through returnResult, either directly or via an observer given the
 * ActionExecuteResult. stop unregisters the same callback instance that was registered.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;
import android.os.RemoteException;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.PoiInfo;
import com.jallatec.sdk.navi.model.client.MapOperaSwitchAR;
import com.jallatec.sdk.navi.model.client.SearchAround;
import com.jallatec.sdk.navi.model.client.UserFavoritePoiEdit;
import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;
import com.jallatec.sdk.vrcontrol.plugin.PluginMsgCallback;
import com.jallatec.sdk.vrcontrol.plugin.VrPluginAPI;
import com.google.gson.Gson;

import jallatec.naviservice.R;
import jallatec.naviservice.location.NaviLocationManager;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapVendorInfo;
import jallatec.naviservice.map.MapStatusCache;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.util.CoordinateTransform;
import jallatec.naviservice.util.NaviLog;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles voice (VR) plugin intents that control the map display.
 */
public class VrPluginMonitor extends BaseMonitor {

    /**
     * Log tag shared with PluginInitCallback and SemanticResultCallback.
     */
    static final String TAG = "VrPluginMonitor";

    /**
     * Null until initVrPlugin runs; stop skips unregistering while it is null.
     */
    VrPluginAPI vrPluginAPI;

    /**
     * Assigned by createCallback during onAPIReady and used for both registration and
     * unregistration, so the same instance is passed to each.
     */
    PluginMsgCallback pluginCallback;

    public VrPluginMonitor(Context context) {
        super(context);
    }

    public void start() {
        initVrPlugin();
    }

    public void stop() {
        if (vrPluginAPI != null) {
            vrPluginAPI.unregisterPluginChannel(pluginCallback);
        }
    }

    /**
     * Any Throwable from obtaining or initializing the SDK is logged instead of propagated, so
     * start returns normally.
     */
    private void initVrPlugin() {
        try {
            vrPluginAPI = VrPluginAPI.get(context);
            vrPluginAPI.init(context, new PluginInitCallback(this));
        } catch (Throwable e) {
            NaviLog.logError(TAG, "vrPluginInit Error:" + e);
        }
    }

    final void createCallback() {
        pluginCallback = new SemanticResultCallback(this);
    }

    /**
     * Opens or closes the whole-journey overview. Without active guidance it only replies
     * guide_first. Otherwise it brings the map up, sends the 3404 model when the overview state
     * must change, and replies with the open or close text.
     */
    public void switchWholeJourneyView(boolean open, ActionExecuteResult result) {
        if (result == null) {
            return;
        }
        VrActionResult actionResult;
        MapVendorInfo mapProxyInfo = MapManager.getInstance(context).getMapForWidget();
        MapStatusCache mapStatusCache = mapProxyInfo.getConfig();
        if (!mapStatusCache.isGuiding()) {
            actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.guide_first), "0");
        } else {
            mapProxyInfo.getVendor().launchMap();
            // toggle only when the current full view state differs from the requested one
            if ((open && !mapStatusCache.isOverviewMode()) || (!open && mapStatusCache.isOverviewMode())) {
                // Example: open=true with overview already on sends nothing, yet the reply below
                // still reports full_view_open. open=false with overview on sends the model.
                NaviBaseModel model = new NaviBaseModel();
                model.setProtocolID(3404);
                sendModel(model, mapProxyInfo.getVendor());
            }
            if (open) {
                actionResult = new VrActionResult("navigation",
                        context.getResources().getString(R.string.full_view_open), "0");
            } else {
                actionResult = new VrActionResult("navigation",
                        context.getResources().getString(R.string.full_view_close), "0");
            }
        }
        returnResult(result, actionResult);
    }

    /**
     * Sends an empty NaviBaseModel as an extended request, without checking guidance and bounded
     * by a 10-second timeout. No reply is sent here; SpeedLimitObserver receives this monitor and
     * result.
     */
    public void querySpeedLimit(ActionExecuteResult result) {
        if (result == null) {
            return;
        }
        MapVendorInfo mapProxyInfo = MapManager.getInstance(context).getMapForWidget();
        BaseMapProxy proxy = mapProxyInfo.getVendor();
        proxy.handleExtendedRequest(new NaviBaseModel())
                .timeout(10L, TimeUnit.SECONDS).subscribe(new SpeedLimitObserver(this, result));
    }

    /**
     * Answers distance or duration questions about a POI ahead. Outside guidance it replies
     * guide_first at once. During guidance it searches around for the poi keyword, which is ""
     * when the slot was absent, and passes intent, poi and result to FrontPoiObserver instead of
     * replying here.
     */
    public void queryPoiAhead(String intent, ActionExecuteResult result, String poi) {
        if (result == null) {
            return;
        }
        MapVendorInfo mapProxyInfo = MapManager.getInstance(context).getMapForWidget();
        MapStatusCache mapStatusCache = mapProxyInfo.getConfig();
        BaseMapProxy proxy = mapProxyInfo.getVendor();
        if (!mapStatusCache.isGuiding()) {
            VrActionResult actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.guide_first),
                    "0");
            returnResult(result, actionResult);
        } else {
            SearchAround searchAround = new SearchAround();
            searchAround.setKeywords(poi);
            proxy.handleExtendedQuery(searchAround)
                    .timeout(10L, TimeUnit.SECONDS).subscribe(new FrontPoiObserver(this, intent, poi, result));
        }
    }

    /**
     * Saves the current position as a favorite through the open-API map rather than the widget
     * map. The map is launched first. A missing location, or a zero latitude or longitude, sends
     * no model, yet the favorite_collected reply is still returned.
     */
    public void collectCurrentPosition(ActionExecuteResult result) {
        if (result == null) {
            return;
        }
        MapVendorInfo sdkWrapper = MapManager.getInstance(context).getOpenApiMap();
        sdkWrapper.getVendor().launchMap();
        LocationInfo locationInfo = NaviLocationManager.getInstance(context).getLocationInfo();
        if (locationInfo != null) {
            LatLng latLng = locationInfo.getLatLng();
            if (latLng != null && latLng.getLatitude() != 0D && latLng.getLongitude() != 0D) {
                UserFavoritePoiEdit model = new UserFavoritePoiEdit(0);
                // Converts the fix from WGS-84 to GCJ-02 coordinates before saving. Element 0 is
                // taken as latitude and element 1 as longitude, the same order as the arguments.
                double[] gcj02 = CoordinateTransform.wgs84ToGcj02(latLng.getLatitude(), latLng.getLongitude());
                model.setLatLng(new LatLng(gcj02[0], gcj02[1]));
                model.setPoiName(locationInfo.getAddress());
                model.setAddress(locationInfo.getFormatedAddress());
                sendModel(model, sdkWrapper.getVendor());
            }
        }
        VrActionResult actionResult = new VrActionResult("navigation",
                context.getResources().getString(R.string.favorite_collected),
                "0");
        returnResult(result, actionResult);
    }

    /**
     * Saves the guided route's destination as a favorite. Unlike collectCurrentPosition, the
     * destination's coordinates are saved as stored without conversion, and the model goes to the
     * widget map.
     */
    public void collectDestination(ActionExecuteResult result) {
        if (result == null) {
            return;
        }
        MapVendorInfo mapProxyInfo = MapManager.getInstance(context).getMapForWidget();
        MapStatusCache mapStatusCache = mapProxyInfo.getConfig();
        if (!mapStatusCache.isGuiding()) {
            VrActionResult actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.guide_first),
                    "0");
            returnResult(result, actionResult);
        } else {
            // Relies on route info being present whenever isGuiding() is true; the destination
            // itself may be null and is then skipped.
            PoiInfo poiInfo = mapStatusCache.getStatisticsNaving().getEndPoi();
            if (poiInfo != null) {
                LatLng latLng = poiInfo.getLatLng();
                if (latLng != null && latLng.getLatitude() != 0D && latLng.getLongitude() != 0D) {
                    UserFavoritePoiEdit model = new UserFavoritePoiEdit(0);
                    model.setLatLng(poiInfo.getLatLng());
                    model.setPoiName(poiInfo.getName());
                    model.setAddress(poiInfo.getAddress());
                    sendModel(model, mapProxyInfo.getVendor());
                }
            }
            // The favorite_collected reply is returned even when no destination or no usable
            // coordinates were found and nothing was sent.
            VrActionResult actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.favorite_collected),
                    "0");
            returnResult(result, actionResult);
        }
    }

    /**
     * Turns AR guidance on through the map chosen for open-API request 3407. Without guidance it
     * replies vr_switch_ar_not_guide, and other vendors get vr_switch_ar_not_support. If AR is
     * already on it only replies vr_switch_ar_on; otherwise it sends action 0 and replies
     * vr_switch_ar_open.
     */
    public void switchArGuideOn(ActionExecuteResult result) {
        if (result == null) {
            return;
        }
        VrActionResult actionResult;
        MapVendorInfo mapProxyInfo =
            MapManager.getInstance(context).getMapForOpenApi(3407);
        BaseMapProxy proxy = mapProxyInfo.getVendor();
        MapStatusCache mapStatusCache = mapProxyInfo.getConfig();
        try {
            if (!mapStatusCache.isGuiding()) {
                actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.vr_switch_ar_not_guide), "0");
            } else if (5 == proxy.getVendorId()) {
                // AR guidance is only supported by vendor 5
                if (10 != mapStatusCache.getNaviStatus().getMapStatus()) {
                    // Any map status other than 10 is first left via launchMap (logged as going
                    // back to the map) before the AR state is checked.
                    NaviLog.logDebug(TAG, "switchARGuideOn back to map");
                    proxy.launchMap();
                }
                if (mapStatusCache.isArOn()) {
                    actionResult = new VrActionResult("navigation",
                        context.getResources().getString(R.string.vr_switch_ar_on), "0");
                } else {
                    MapOperaSwitchAR switchAR = new MapOperaSwitchAR();
                    switchAR.setAction(0);
                    sendModel(switchAR, proxy);
                    actionResult = new VrActionResult("navigation",
                        context.getResources().getString(R.string.vr_switch_ar_open), "0");
                }
            } else {
                actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.vr_switch_ar_not_support), "0");
            }
        } catch (Throwable e) {
            NaviLog.logDebug(TAG, "switchARGuideOn error:" + e);
            actionResult = new VrActionResult("navigation",
                context.getResources().getString(R.string.vr_switch_ar_not_support), "0");
        }
        returnResult(result, actionResult);
    }

    /**
     * Mirrors switchArGuideOn, but calls launchMap without a map status check and sends action 1 to
     * close AR.
     */
    public void switchArGuideOff(ActionExecuteResult result) {
        if (result == null) {
            return;
        }
        VrActionResult actionResult;
        MapVendorInfo mapProxyInfo =
            MapManager.getInstance(context).getMapForOpenApi(3407);
        BaseMapProxy proxy = mapProxyInfo.getVendor();
        MapStatusCache mapStatusCache = mapProxyInfo.getConfig();
        try {
            if (!mapStatusCache.isGuiding()) {
                actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.vr_switch_ar_not_guide), "0");
            } else if (5 == proxy.getVendorId()) {
                // When AR is already off, this replies vr_switch_ar_off and sends nothing.
                // launchMap runs only on the branch that actually closes AR.
                if (!mapStatusCache.isArOn()) {
                    actionResult = new VrActionResult("navigation",
                        context.getResources().getString(R.string.vr_switch_ar_off), "0");
                } else {
                    proxy.launchMap();
                    MapOperaSwitchAR switchAR = new MapOperaSwitchAR();
                    switchAR.setAction(1);
                    sendModel(switchAR, proxy);
                    actionResult = new VrActionResult("navigation",
                        context.getResources().getString(R.string.vr_switch_ar_close), "0");
                }
            } else {
                actionResult = new VrActionResult("navigation",
                    context.getResources().getString(R.string.vr_switch_ar_not_support), "0");
            }
        } catch (Throwable e) {
            NaviLog.logDebug(TAG, "switchARGuideOff error:" + e);
            actionResult = new VrActionResult("navigation",
                context.getResources().getString(R.string.vr_switch_ar_not_support), "0");
        }
        returnResult(result, actionResult);
    }

    /**
     * Returns data[key][0][key2] as a string. Example: {"L":[{"intent":"INTENT_Nav_AR_On"}]} with
     * key "L" and key2 "intent" yields "INTENT_Nav_AR_On". Null data, an empty array or a missing
     * key all give "", since getJSONArray and getString throw JSONException. Only the first array
     * element is consulted.
     */
    public String extractJsonValue(String data, String key, String key2) {
        if (data == null) {
            return "";
        }
        NaviLog.logDebug(TAG, "getResultFromJson ");
        String res = "";
        try {
            JSONObject json = new JSONObject(data);
            JSONArray resultArray = json.getJSONArray(key);
            if (resultArray == null || resultArray.length() <= 0) {
                res = "";
            } else {
                JSONObject resultMap = resultArray.getJSONObject(0);
                res = resultMap.getString(key2);
                NaviLog.logDebug(TAG, "getResultFromJson " + res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Same walk one level deeper: data[key][0].entrylist[0][key2]. Example:
     * {"L":[{"entrylist":[{"RECOG_SLOT_Nav_POI":"parking"}]}]} yields "parking". Any missing level
     * or empty array leaves the result "".
     */
    public String extractEntryListValue(String data, String key, String key2) {
        if (data == null) {
            return "";
        }
        String res = "";
        try {
            JSONObject json = new JSONObject(data);
            JSONArray resultArray = json.getJSONArray(key);
            if (resultArray != null && resultArray.length() > 0) {
                JSONObject resultMap = resultArray.getJSONObject(0);
                JSONArray entrylistArray = resultMap.getJSONArray("entrylist");
                if (entrylistArray != null && entrylistArray.length() > 0) {
                    JSONObject entrylistMap = entrylistArray.getJSONObject(0);
                    String schema = entrylistMap.getString(key2);
                    res = schema;
                }
                NaviLog.logDebug(TAG, "getEntrylistKeyFromJson res:" + res);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Serializes actionResult to JSON with Gson and passes it back through onResponse. A
     * RemoteException from that call is logged and swallowed, so callers never see a delivery
     * failure. Every caller checks result for null before reaching here.
     */
    void returnResult(ActionExecuteResult result, VrActionResult actionResult) {
        String failInfo = new Gson().toJson(actionResult);
        NaviLog.logDebug(TAG, String.format("returnVrResult actionResult:%s", failInfo));
        try {
            result.onResponse(failInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
            NaviLog.logDebug(TAG, String.format("returnVrResult Error:%s", e));
        }
    }

    /**
     * Dispatch does not wait for a result. A null model is ignored; otherwise the model is sent
     * asynchronously with a 10-second timeout and InvokeSdkObserver is subscribed, so callers
     * reply to the voice side without waiting for the vendor.
     */
    public void sendModel(NaviBaseModel model, BaseMapProxy mapProxy) {
        if (model == null) {
            return;
        }
        mapProxy.dispatchAsyncRequest(model).timeout(10L, TimeUnit.SECONDS).subscribe(new InvokeSdkObserver(this));
    }
}
