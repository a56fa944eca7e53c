// Stand-in for the WeCarNavi app's remote service (com.tencent.wecarnavi/
// com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService): the server side of the NDL binder,
// answering from the shared stand-in map core (com.autonavi.amapauto.standin.MapCore) and from what
// each request carries, and pushing the matching events to the registered clients. While guiding, the car drives
// one step per second on the main looper.
package com.tencent.wecarnavi.standin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.autonavi.amapauto.standin.MapCore;
import com.tencent.wecarnavi.externalapi.remote.aidl.RemoteBinderStub;
import com.tencent.wecarnavi.externalapi.remote.aidl.RemoteEventListener;
import com.tencent.wecarnavi.externalapi.remote.aidl.SearchCallback;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.AlongSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.BaseSearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.HistoryPoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.KeySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NearbySearchParam;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.NewFavoritePoi;
import com.tencent.wecarnavi.externalapi.remote.aidl.model.TNRemoteLocation;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TNRemoteService extends RemoteBinderStub {
    public static final int VERSION = 1;
    /** Guide states of getMode: idle, cruise, real navigation, simulated navigation. */
    public static final int GUIDE_IDLE = 0;
    public static final int GUIDE_CRUISE = 1;
    public static final int GUIDE_NAVI = 2;
    public static final int GUIDE_SIMULATE = 3;
    /** Answer codes of the commands: done, refused. */
    public static final int OK = 0;
    public static final int FAILED = -1;
    /** Search status when the request cannot be served (no keyword, or no route for along-route). */
    public static final int SEARCH_FAILED = 1;
    /** Radius of an around search without a range, and corridor of an along-route search, in metres. */
    public static final int DEFAULT_RANGE = 5000;
    public static final int ALONG_CORRIDOR = 3000;

    private final MapCore core;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable driveStep = this::driveStep;
    private final Map<String, RemoteEventListener> sessions = new LinkedHashMap<>();
    private int guideState = GUIDE_IDLE;
    private boolean foreground;
    private boolean trafficOn;
    private boolean muted;
    private int zoomLevel = 12;
    private int viewMode = 3;
    private int dayNight = 1;
    private int selectedRoute;
    private String userId = "";
    private String shownSearch;

    public TNRemoteService(MapCore core) {
        this.core = core;
    }

    public MapCore getCore() {
        return core;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    // ---- session ----

    @Override
    public int getVersion() {
        return VERSION;
    }

    @Override
    public synchronized String resolveString(String packageName, String appKey) {
        if (packageName == null || packageName.isEmpty()) {
            return null;
        }
        String session = packageName + ":" + UUID.randomUUID();
        sessions.put(session, null);
        return session;
    }

    @Override
    public synchronized boolean registerListener(String session, RemoteEventListener listener) {
        if (!sessions.containsKey(session) || listener == null) {
            return false;
        }
        sessions.put(session, listener);
        return true;
    }

    /** Ends the session (the client's unInit). */
    @Override
    public synchronized void checkPermission(String session) {
        sessions.remove(session);
    }

    /** Navigation type of the session's view of the map (NDLConstants$NaviStatus). */
    @Override
    public synchronized int lookupId(String session) {
        if (!sessions.containsKey(session)) {
            return -1;
        }
        switch (guideState) {
            case GUIDE_NAVI:
                return 1;
            case GUIDE_SIMULATE:
                return 2;
            case GUIDE_CRUISE:
                return 4;
            default:
                return 0;
        }
    }

    @Override
    public synchronized TNRemoteLocation getLocation(String session) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeDouble(core.getCarLat());
            parcel.writeDouble(core.getCarLon());
            parcel.writeDouble(0);
            parcel.setDataPosition(0);
            return TNRemoteLocation.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // ---- state queries ----

    /** Day/night state. */
    @Override
    public synchronized int getStatusCode() {
        return dayNight;
    }

    /** Guide state. */
    @Override
    public synchronized int getMode() {
        return guideState;
    }

    /** Map state: 1 in the foreground, 0 otherwise. */
    @Override
    public synchronized int getErrorCode() {
        return foreground ? 1 : 0;
    }

    /** Route view (overview) state: 1 while routes are shown. */
    @Override
    public synchronized int getLevel() {
        return core.getRoutes().isEmpty() ? 0 : 1;
    }

    /** Traffic layer state. */
    @Override
    public synchronized int getPriority() {
        return trafficOn ? 1 : 0;
    }

    /** View mode. */
    @Override
    public synchronized int getOffset() {
        return viewMode;
    }

    /** Zoom level. */
    @Override
    public synchronized int getLimit() {
        return zoomLevel;
    }

    /** Current road name: the address of the nearest known place. */
    @Override
    public synchronized String getName() {
        MapCore.Place near = core.nearest(core.getCarLat(), core.getCarLon());
        return near == null ? "" : near.address;
    }

    /** Next road name: the address of the route's destination. */
    @Override
    public synchronized String getTitle() {
        MapCore.Route route = core.getNaviRoute();
        return route == null ? "" : route.end().address;
    }

    /** Road type of the current road (0, ordinary road; the core knows no road classes). */
    @Override
    public int getWidth() {
        return 0;
    }

    /** Remaining distance of the guided route. */
    @Override
    public synchronized int getHeight() {
        return core.remainDistance();
    }

    /** Remaining time of the guided route. */
    @Override
    public synchronized int getDepth() {
        return core.remainTime();
    }

    /** Remaining distance of the current segment (the core guides straight legs: the route's rest). */
    @Override
    public synchronized int getSize() {
        return core.remainDistance();
    }

    /** Turn id of the next manoeuvre (0, straight on; the core has no manoeuvres). */
    @Override
    public int getIndex() {
        return 0;
    }

    /** Number of planned routes. */
    @Override
    public synchronized int getPoiCount() {
        return core.getRoutes().size();
    }

    /** Start of the guided route. */
    @Override
    public synchronized Bundle getOptions() {
        MapCore.Route route = core.getNaviRoute();
        return route == null ? null : placeBundle(route.start());
    }

    /** Destination of the guided route. */
    @Override
    public synchronized Bundle getInfo() {
        MapCore.Route route = core.getNaviRoute();
        return route == null ? null : placeBundle(route.end());
    }

    private static Bundle placeBundle(MapCore.Place p) {
        Bundle bundle = new Bundle();
        bundle.putString("Name", p.name);
        bundle.putString("Address", p.address);
        bundle.putDouble("Latitude", p.lat);
        bundle.putDouble("Longitude", p.lon);
        return bundle;
    }

    /** Remaining time and distance of the guided route. */
    @Override
    public synchronized Bundle getMeta() {
        if (core.getNaviRoute() == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("RemainTime", core.remainTime());
        bundle.putInt("RemainDistance", core.remainDistance());
        return bundle;
    }

    /** Last location with its address. */
    @Override
    public synchronized Bundle getDetails() {
        MapCore.Place car = core.car();
        Bundle bundle = new Bundle();
        bundle.putInt("code", 0);
        bundle.putDouble("latitude", car.lat);
        bundle.putDouble("longitude", car.lon);
        bundle.putString("provider", "gps");
        bundle.putLong("time", System.currentTimeMillis());
        bundle.putString("address", car.address);
        if (car.region != null) {
            bundle.putString("province", car.region.province);
            bundle.putString("city", car.region.city);
            bundle.putString("cityName", car.region.city);
            bundle.putString("cityCode", car.region.cityCode);
            bundle.putString("district", car.region.district);
        }
        return bundle;
    }

    @Override
    public synchronized String getLabel() {
        return userId;
    }

    @Override
    public synchronized boolean isEnabled() {
        return muted;
    }

    // ---- commands ----

    /** Cancels the navigation. */
    @Override
    public void init() {
        boolean wasGuiding;
        handler.removeCallbacks(driveStep);
        synchronized (this) {
            wasGuiding = core.isNavigating();
            core.stopNavigation();
            guideState = GUIDE_IDLE;
        }
        if (wasGuiding) {
            pushStatus(7, new Bundle());
        }
    }

    /** Exits the map app: navigation ends and the map leaves the screen. */
    @Override
    public void stop() {
        init();
        synchronized (this) {
            foreground = false;
        }
        pushStatus(2, new Bundle());
    }

    /** Shows the car position: the map comes to the foreground. */
    @Override
    public void refresh() {
        boolean wasForeground;
        synchronized (this) {
            wasForeground = foreground;
            foreground = true;
        }
        if (!wasForeground) {
            pushStatus(3, new Bundle());
        }
    }

    /** Zoom: 0 zooms in, anything else zooms out (levels 3..20). */
    @Override
    public void setIntOption(int value) {
        synchronized (this) {
            zoomLevel = value == 0 ? Math.min(20, zoomLevel + 1) : Math.max(3, zoomLevel - 1);
        }
    }

    /** Selects the planned route with the given index ("0", "1", ...) and guides along it. */
    @Override
    public void setStringOption(String value) {
        int index;
        try {
            index = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return;
        }
        boolean started;
        synchronized (this) {
            started = core.startNavigation(index);
            if (started) {
                selectedRoute = index;
                guideState = GUIDE_NAVI;
            }
        }
        if (started) {
            Bundle bundle = new Bundle();
            bundle.putInt("route_index", index);
            pushStatus(35, bundle);
            pushGuideStart();
        }
    }

    /** Goes home ("home") or to the company ("company"). */
    @Override
    public int submitString(String value) {
        int type = "home".equals(value) ? 1 : "company".equals(value) ? 2 : -1;
        MapCore.Place target = null;
        synchronized (this) {
            if (type > 0) {
                List<MapCore.Favorite> list = core.getFavorites(type);
                if (!list.isEmpty()) {
                    target = list.get(0).place;
                }
            }
        }
        if (target == null) {
            return FAILED;
        }
        return navigate(target, null, 0);
    }

    /** Traffic layer on or off. */
    @Override
    public void setBooleanOption(boolean value) {
        synchronized (this) {
            trafficOn = value;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("traffic_status", value);
        pushStatus(29, bundle);
    }

    /** View mode 3 (north up), 4 (3D) or 5 (car up); others are refused. */
    @Override
    public int submitInt(int value) {
        if (value < 3 || value > 5) {
            return FAILED;
        }
        synchronized (this) {
            viewMode = value;
        }
        return OK;
    }

    @Override
    public void setMute(boolean mute) {
        synchronized (this) {
            muted = mute;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("volume_mute", mute);
        pushStatus(33, bundle);
    }

    /** Route preference set in the map (0..3): a guided route is planned again with it. */
    public void setRoutePreference(int preference) {
        MapCore.Route route;
        synchronized (this) {
            route = core.getNaviRoute();
        }
        if (route != null && preference >= 0) {
            navigate(route.end(), new ArrayList<>(route.vias()), preference);
        }
    }

    /** Shows the search page of the keyword: the map comes to the foreground. */
    public void showSearch(String keyword) {
        synchronized (this) {
            shownSearch = keyword;
        }
        refresh();
    }

    public synchronized String getShownSearch() {
        return shownSearch;
    }

    /** Opens the search page: the map comes to the foreground. */
    @Override
    public void goSearch() {
        refresh();
    }

    /** Quick navigation to POINAME/LAT/LON with ROUTE_PREFERENCE. */
    @Override
    public int applyConfig(Bundle data) {
        if (data == null || !data.containsKey("LAT") || !data.containsKey("LON")) {
            return FAILED;
        }
        MapCore.Place dest = place(data.getString("POINAME"), data.getDouble("LAT"), data.getDouble("LON"));
        return navigate(dest, null, data.getInt("ROUTE_PREFERENCE", 0));
    }

    /** Navigation to the destination through the way point (POILIST: way point, destination). */
    @Override
    public int applyBundle(Bundle data) {
        if (data == null) {
            return FAILED;
        }
        // The client sends the list as a Serializable list of Bundles.
        Object pois = data.getSerializable("POILIST");
        if (!(pois instanceof List) || ((List<?>) pois).isEmpty()) {
            return FAILED;
        }
        List<MapCore.Place> points = new ArrayList<>();
        for (Object o : (List<?>) pois) {
            if (!(o instanceof Bundle)) {
                return FAILED;
            }
            Bundle poi = (Bundle) o;
            points.add(place(poi.getString("POINAME"), poi.getDouble("LAT"), poi.getDouble("LON")));
        }
        MapCore.Place dest = points.remove(points.size() - 1);
        return navigate(dest, points, data.getInt("ROUTE_PREFERENCE", 0));
    }

    /** Adds a favourite: TYPE (0 other, 1 home, 2 company), POINAME, ADDRESS, LAT, LON. */
    @Override
    public void addPoi(Bundle data) {
        if (data == null) {
            return;
        }
        MapCore.Place known = core.nearest(data.getDouble("LAT"), data.getDouble("LON"));
        MapCore.Place place = new MapCore.Place(known != null && MapCore.distance(known.lat, known.lon,
                data.getDouble("LAT"), data.getDouble("LON")) < 10 ? known.id : "", data.getString("POINAME"),
                data.getString("ADDRESS"), "", "", data.getDouble("LAT"), data.getDouble("LON"));
        synchronized (this) {
            core.addFavorite(place, data.getInt("TYPE"));
        }
    }

    /** The shared map core keeps favourites without removal, so a delete request is not carried out. */
    @Override
    public void deletePoi(Bundle data) {
    }

    @Override
    public synchronized List<NewFavoritePoi> getFavorites() {
        List<NewFavoritePoi> list = new ArrayList<>();
        int id = 1;
        for (MapCore.Favorite favorite : core.getFavorites(-1)) {
            MapCore.Place p = favorite.place;
            list.add(new NewFavoritePoi(p.name, p.address, MapCore.distance(core.getCarLat(), core.getCarLon(), p.lat, p.lon),
                    p.lon, p.lat, id++, favorite.type));
        }
        return list;
    }

    /** History destinations; coordinates in micro-degrees. */
    @Override
    public synchronized List<HistoryPoi> getHistory() {
        List<HistoryPoi> list = new ArrayList<>();
        int id = 1;
        for (MapCore.Place p : core.getHistory(0)) {
            list.add(new HistoryPoi(id, p.name, p.id, p.name, System.currentTimeMillis(), id, p.name, p.typeCode, 0,
                    p.address, (int) Math.round(p.lon * 1000000d), (int) Math.round(p.lat * 1000000d), 0, ""));
            id++;
        }
        return list;
    }

    // ---- searches ----

    @Override
    public void searchByKeyword(KeySearchParam param, SearchCallback callback) throws RemoteException {
        List<MapCore.Place> found = null;
        if (param != null && param.getName() != null && !param.getName().trim().isEmpty()) {
            synchronized (this) {
                found = core.search(param.getName(), core.getCarLat(), core.getCarLon(), 0);
            }
        }
        answer(param, found, callback);
    }

    @Override
    public void searchAround(NearbySearchParam param, SearchCallback callback) throws RemoteException {
        List<MapCore.Place> found = null;
        if (param != null && param.getName() != null && !param.getName().trim().isEmpty()) {
            int range = param.getRange() > 0 ? param.getRange() : DEFAULT_RANGE;
            synchronized (this) {
                found = core.search(param.getName(), core.getCarLat(), core.getCarLon(), range);
            }
        }
        answer(param, found, callback);
    }

    /** Places near the guided route (within ALONG_CORRIDOR of a leg), nearest to the car first. */
    @Override
    public void searchAlongWay(AlongSearchParam param, SearchCallback callback) throws RemoteException {
        List<MapCore.Place> found = null;
        synchronized (this) {
            MapCore.Route route = core.getNaviRoute();
            if (param != null && param.getName() != null && !param.getName().trim().isEmpty() && route != null) {
                found = new ArrayList<>();
                for (MapCore.Place p : core.search(param.getName(), core.getCarLat(), core.getCarLon(), 0)) {
                    if (nearRoute(route, p)) {
                        found.add(p);
                    }
                }
            }
        }
        answer(param, found, callback);
    }

    private static boolean nearRoute(MapCore.Route route, MapCore.Place p) {
        for (int i = 1; i < route.points.size(); i++) {
            MapCore.Place a = route.points.get(i - 1);
            MapCore.Place b = route.points.get(i);
            int steps = Math.max(1, MapCore.distance(a.lat, a.lon, b.lat, b.lon) / 500);
            for (int k = 0; k <= steps; k++) {
                double f = k / (double) steps;
                if (MapCore.distance(a.lat + (b.lat - a.lat) * f, a.lon + (b.lon - a.lon) * f, p.lat, p.lon) <= ALONG_CORRIDOR) {
                    return true;
                }
            }
        }
        return false;
    }

    private void answer(BaseSearchParam param, List<MapCore.Place> found, SearchCallback callback) throws RemoteException {
        if (callback == null) {
            return;
        }
        Bundle result = new Bundle();
        if (found == null) {
            callback.onSearchCallback(SEARCH_FAILED, result);
            return;
        }
        int max = param.getMaxCount() > 0 ? param.getMaxCount() : found.size();
        ArrayList<String> list = new ArrayList<>();
        double lat;
        double lon;
        synchronized (this) {
            lat = core.getCarLat();
            lon = core.getCarLon();
        }
        for (MapCore.Place p : found.subList(0, Math.min(max, found.size()))) {
            list.add(poiJson(p, MapCore.distance(lat, lon, p.lat, p.lon)));
        }
        result.putSerializable("poilist", list);
        callback.onSearchCallback(0, result);
    }

    private static String poiJson(MapCore.Place p, int distance) {
        try {
            JSONObject o = new JSONObject();
            o.put("poitype", p.typeCode);
            o.put("poiid", p.id);
            o.put("phone", p.tel);
            o.put("name", p.name);
            o.put("lon", p.lon);
            o.put("lat", p.lat);
            o.put("ishasstreet", false);
            o.put("districtid", p.region == null ? 0 : parseInt(p.region.adCode));
            o.put("alias", "");
            o.put("address", p.address);
            o.put("class", p.typeCode);
            o.put("richinfo", "");
            o.put("distance", distance);
            return o.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- navigation ----

    private MapCore.Place place(String name, double lat, double lon) {
        MapCore.Place near = core.nearest(lat, lon);
        if (near != null && MapCore.distance(near.lat, near.lon, lat, lon) < 10) {
            return near;
        }
        MapCore.Place p = new MapCore.Place("", name == null ? "" : name, near == null ? "" : near.address, "", "", lat, lon);
        p.region = near == null ? null : near.region;
        return p;
    }

    /**
     * Plans from the car through the way points to the destination with the given preference
     * (0..3) and starts guiding on the first route.
     */
    private int navigate(MapCore.Place dest, List<MapCore.Place> vias, int preference) {
        boolean wasForeground;
        synchronized (this) {
            wasForeground = foreground;
            List<MapCore.Place> points = new ArrayList<>();
            points.add(core.car());
            if (vias != null) {
                points.addAll(vias);
            }
            points.add(dest);
            core.plan(points, Math.max(0, preference));
            if (!core.startNavigation(0)) {
                return FAILED;
            }
            selectedRoute = 0;
            guideState = GUIDE_NAVI;
            foreground = true;
        }
        if (!wasForeground) {
            pushStatus(3, new Bundle());
        }
        Bundle plan = new Bundle();
        plan.putString("TAG", String.valueOf(core.getRoutes().get(0).strategy));
        pushStatus(5, plan);
        pushGuideStart();
        return OK;
    }

    private void pushGuideStart() {
        MapCore.Route route;
        synchronized (this) {
            route = core.getNaviRoute();
        }
        if (route == null) {
            return;
        }
        Bundle start = new Bundle();
        start.putDouble("DestLAT", route.end().lat);
        start.putDouble("DestLNG", route.end().lon);
        start.putString("DestName", route.end().name);
        start.putString("POI_TYPE", route.end().typeCode);
        pushStatus(6, start);
        pushGuidance();
        handler.removeCallbacks(driveStep);
        handler.postDelayed(driveStep, 1000);
    }

    /** Drives the guided route one second on and pushes the new guidance; on arrival guidance ends. */
    private void driveStep() {
        boolean arrived;
        synchronized (this) {
            if (!core.isNavigating()) {
                return;
            }
            arrived = core.drive(1);
        }
        pushGuidance();
        if (arrived) {
            pushStatus(26, new Bundle());
            init();
        } else {
            handler.postDelayed(driveStep, 1000);
        }
    }

    private void pushGuidance() {
        MapCore.Route route;
        int remainDist;
        int remainTime;
        String road;
        synchronized (this) {
            route = core.getNaviRoute();
            remainDist = core.remainDistance();
            remainTime = core.remainTime();
            road = getName();
        }
        if (route == null) {
            return;
        }
        Bundle b = new Bundle();
        b.putInt("rg_on_dist_to_dest", remainDist);
        push(2002, 2, b);
        b = new Bundle();
        b.putInt("rg_on_time_to_dest", remainTime);
        push(2002, 3, b);
        b = new Bundle();
        b.putInt("rg_on_total_dist", route.distance);
        push(2002, 4, b);
        b = new Bundle();
        b.putInt("rg_on_total_time", route.time);
        push(2002, 5, b);
        b = new Bundle();
        b.putString("rg_on_current_road_name", road);
        push(2002, 6, b);
        b = new Bundle();
        b.putString("rg_on_next_road_name", route.end().address);
        push(2002, 8, b);
    }

    private void pushStatus(int id, Bundle bundle) {
        push(2000, id, bundle);
    }

    private void push(int type, int id, Bundle bundle) {
        List<RemoteEventListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(sessions.values());
        }
        for (RemoteEventListener l : listeners) {
            if (l == null) {
                continue;
            }
            try {
                l.onRemoteEvent(type, id, bundle);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
