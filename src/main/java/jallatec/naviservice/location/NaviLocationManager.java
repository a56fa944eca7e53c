/*
 * Keeps one mutable LocationInfo and updates it from four sources: platform fixes arriving through
 * the tracker, online reverse geocoding, map events, and a URL-encoded JSON cache in shared prefs.
 * Construction subscribes to a PublishSubject sampled every 30 seconds, then init loads the cache,
 * gets the reverse geocoder and starts the tracker. A relevant change is posted as event 1207 on
 * RxBus and written back to the cache on an IO thread. getLocationInfo hands out clones, while the
 * package-private methods change the shared object in place.
 */
package jallatec.naviservice.location;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.service.LocationInfo;
import com.jallatec.sdk.navi.model.service.RspLocation;
import com.google.gson.Gson;

import jallatec.naviservice.common.PrefsHelper;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.map.MapManager;
import jallatec.naviservice.map.entity.MapCurrentLocSummaryInfo;
import jallatec.naviservice.map.entity.MapGeoDecodeInfo;
import jallatec.naviservice.util.NaviLog;
import jallatec.naviservice.util.RxBus;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/**
 * Singleton holding the current LocationInfo. It is fed by raw fixes, online reverse geocoding,
 * map geo-decode events and a prefs cache restored at startup.
 */
public class NaviLocationManager {

    private static final String TAG = "NaviLocationManager";

    /**
     * Volatile for the double-checked creation in getInstance.
     */
    private static volatile NaviLocationManager instance;


    /**
     * The first caller's context; used for prefs access and as the source of the application
     * context given to the helpers and MapManager.
     */
    private Context context;


    /**
     * 定位信息。
     */
    LocationInfo locationInfo;


    /**
     * The last fix that produced event 1223; read only by updateRawLocation to detect a coordinate
     * change.
     */
    private Location lastLocation;


    /**
     * Fixes pushed in here reach the subscribers as at most one per 30-second window, always the
     * latest of that window.
     */
    io.reactivex.subjects.PublishSubject<Location> locationSubject;

    /**
     * Online reverse geocoder; when it is null, reverseGeocode falls back to the local map.
     */
    private RegeoHelper geoDecoder;

    private LocationTracker locationProvider;

    /**
     * locationSubject must exist before init(). init() starts the tracker, whose listener pushes
     * fixes into it.
     */
    private NaviLocationManager(Context context) {
        this.context = context;
        this.locationInfo = new LocationInfo();
        locationSubject = io.reactivex.subjects.PublishSubject.create();
        // Registers LocationUpdateConsumer and LocationErrorConsumer on the subject, both bound to
        // this manager.
        this.locationSubject.sample(30, TimeUnit.SECONDS).subscribe(new LocationUpdateConsumer(this), new LocationErrorConsumer(this));
        // Runs after the subscription is in place; a PublishSubject drops items that arrive before
        // anyone subscribes, so fixes from the started tracker are not lost.
        init();
    }

    /**
     * Only the first caller's context is kept; later arguments are ignored. The helpers get its
     * application context.
     */
    public static synchronized NaviLocationManager getInstance(Context context) {
        // The static synchronized method already holds the class lock, so the inner block
        // re-enters the same lock.
        if (instance == null) {
            synchronized (NaviLocationManager.class) {
                if (instance == null) {
                    instance = new NaviLocationManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * locationProvider is assigned in init() during construction. geoDecoder is null-checked
     * because reverseGeocode also allows for it being null.
     */
    public void stop() {
        // Only the constructor runs init, so after stop the singleton stays stopped and
        // getInstance does not restart the tracker.
        locationProvider.stop();
        if (geoDecoder != null) {
            geoDecoder.release();
        }
    }


    /**
     * Reuses the existing LatLng in place when there is one; only a newly created one is tagged
     * wgs84. The fix time is left to the caller.
     */
    void applyLocation(Location location) {
        // On the very first fix without a cache, a new LatLng is created; after a cache load, the
        // cached LatLng object is updated in place and keeps its wgs84 tag.
        if (locationInfo.getLatLng() == null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            latLng.setCoordType("wgs84");
            locationInfo.setLatLng(latLng);
        } else {
            locationInfo.getLatLng().setLongitude(location.getLongitude());
            locationInfo.getLatLng().setLatitude(location.getLatitude());
        }

        // Accuracy, bearing, speed and altitude are copied as the fix reports them, including 0
        // for values the fix does not carry.
        locationInfo.setAccuracy(location.getAccuracy());

        locationInfo.setBearing(location.getBearing());
        locationInfo.setSpeed(location.getSpeed());
        locationInfo.setAltitude(location.getAltitude());

    }

    /**
     * Returns the snippet of the first POI, or null when the address or its POI list is null or
     * empty.
     */
    String getFirstPoiSnippet(RegeocodeAddress address) {
        if (address == null) {
            return null;
        }

        if (address.getPois() == null || address.getPois().size() == 0) {
            return null;
        }

        PoiItem poiItem = address.getPois().get(0);
        // The snippet can itself be null or empty; applyRegeocode then keeps the old address.
        return poiItem.getSnippet();
    }


    /**
     * Merges the result: only non-empty fields overwrite, so empty or null fields keep their
     * previous values. The fix time is stamped for every non-null result.
     */
    void applyRegeocode(RegeocodeAddress lastRegeoResult) {
        // A null result leaves every field unchanged, the fix time included.
        if (lastRegeoResult == null) {
            return;
        }
        if (!TextUtils.isEmpty(lastRegeoResult.getCountry())) {
            locationInfo.setCountry(lastRegeoResult.getCountry());
        }
        if (!TextUtils.isEmpty(lastRegeoResult.getCity())) {
            locationInfo.setCity(lastRegeoResult.getCity());
        }
        if (!TextUtils.isEmpty(lastRegeoResult.getAdCode())) {
            locationInfo.setAdcode(lastRegeoResult.getAdCode());
        }

        if (!TextUtils.isEmpty(lastRegeoResult.getCityCode())) {
            locationInfo.setCityCode(lastRegeoResult.getCityCode());
        }


        // The address comes from the first POI's snippet, not from the street fields of the
        // result.
        String address = getFirstPoiSnippet(lastRegeoResult);
        if (!TextUtils.isEmpty(address)) {
            locationInfo.setAddress(address);
        }

        if (!TextUtils.isEmpty(lastRegeoResult.getFormatAddress())) {
            locationInfo.setFormatedAddress(lastRegeoResult.getFormatAddress());
        }


        if (!TextUtils.isEmpty(lastRegeoResult.getProvince())) {
            locationInfo.setProvince(lastRegeoResult.getProvince());
        }
        if (!TextUtils.isEmpty(lastRegeoResult.getDistrict())) {
            locationInfo.setAdname(lastRegeoResult.getDistrict());
        }

        locationInfo.setFixTime(System.currentTimeMillis());

    }


    /**
     * The cache is loaded before the tracker starts, so stale cached coordinates cannot overwrite
     * a fresh fix.
     */
    private void init() {
        loadLocationCache();
        // Both helpers get the application context rather than the stored context.
        geoDecoder = RegeoHelper.getInstance(context.getApplicationContext());

        locationProvider = LocationTracker.getInstance(context.getApplicationContext());
        locationProvider.start(new LocationUpdateListener(this));
    }


    /**
     * Unlike applyRegeocode, this overwrites province, city, adname and city code even with null
     * or empty values. Only adcode and country are turned into "".
     */
    public void applyGeoDecode(MapGeoDecodeInfo geoInfo) {
        String provinceName = geoInfo.getProvince();
        String cityName = geoInfo.getCity();
        String adCode = geoInfo.getAdcode();
        if (null == locationInfo) {
            return;
        }

        // Both checks must run before the setters below, because they compare against the old
        // values.
        boolean needNotify = isLocationChanged(provinceName, cityName, adCode);
        // Example: a stored city "X" and a decoded "Y" give true; an empty or null decoded city
        // gives false, so a decode without a city never clears the address or city code.
        boolean cityChanged = !TextUtils.isEmpty(cityName) && !cityName.equals(locationInfo.getCity());
        if (adCode == null) {
            adCode = "";
        }
        String country = geoInfo.getCountry();
        if (country == null) {
            country = "";
        }
        // Moving to another city drops the old POI address, so the formatted address below does
        // not carry it over.
        if (cityChanged) {
            locationInfo.setCityCode("");
            locationInfo.setAddress("");
        }
        // The decode time is stamped on every call, even when nothing else changed.
        locationInfo.setGeoDecodeTime(System.currentTimeMillis());
        locationInfo.setProvince(provinceName);
        locationInfo.setCity(cityName);
        locationInfo.setAdcode(adCode);
        locationInfo.setCountry(country);
        locationInfo.setAdname(geoInfo.getAdName());
        // Must follow setProvince and setCity. Example: province "A", city "B", with the address
        // cleared by a city change, gives "AB".
        locationInfo.setFormatedAddress(buildFormattedAddress());
        // Set after the clearing above, so after a city change the city code ends up as the
        // decoded value, which may be null.
        locationInfo.setCityCode(geoInfo.getCityCode());
        if (locationInfo.getLatLng() != null) {
            // Remembers the coordinates at which this decode was applied.
            locationInfo.setLastGeoDecodeLatLng(locationInfo.getLatLng().clone());
        }
        // notifyLocationChanged also saves, so the cache is written on both branches.
        if (needNotify) {
            notifyLocationChanged();
        } else {
            saveLocationAsync();
        }
    }

    /**
     * Null parts become "", so missing parts drop out instead of printing "null".
     */
    private String buildFormattedAddress() {
        return String.format("%s%s%s", locationInfo.getProvince() == null ? "" : locationInfo.getProvince(),
                locationInfo.getCity() == null ? "" : locationInfo.getCity(),
                locationInfo.getAddress() == null ? "" : locationInfo.getAddress()
        );
    }


    final void notifyLocationChanged() {
        // The event is posted before the save, and the save is only scheduled here, so the prefs
        // write does not hold back the event.
        postLocationInfo();
        saveLocationAsync();
    }


    private void postLocationInfo() {
        // The manager's own locationInfo object is passed in, not a clone from getLocationInfo.
        RspLocation loc = new RspLocation(null);
        loc.setLocationInfo(locationInfo);
        loc.setProtocolID(1000);
        RxBus.getInstance().post(new MapEvent(1207, loc));
    }


    /**
     * 1007 applies a geo-decode, 1203 and 3100 start a reverse geocode, and 1004 replaces the
     * address.
     */
    public void onNaviEvent(MapEvent event) {
        switch (event.getEventCode()) {
            case 1007: {
                // Each case casts the event data to the type its code carries; a different type
                // would throw ClassCastException.
                applyGeoDecode((MapGeoDecodeInfo) event.getEventData());
            }
            break;
            case 1203:
            case 3100:
                // Both codes start the same request, and its result is applied later by the
                // consumers.
                reverseGeocode();
                break;
            case 1004: {
                MapCurrentLocSummaryInfo mStaticSmty = (MapCurrentLocSummaryInfo) event.getEventData();
                String curLocSummaryInfo = mStaticSmty.getCurLocSummaryInfo();
                // Notifies and saves only when the summary text differs; equal text, including
                // both null, is ignored.
                if (!TextUtils.equals(locationInfo.getAddress(), curLocSummaryInfo)) {
                    locationInfo.setAddress(curLocSummaryInfo);
                    notifyLocationChanged();
                }
            }
            // Case 1004 has no break and falls through to here, which only breaks.
            default:
                break;
        }
    }


    //region 地址缓存加载保存

    /**
     * 保存地址缓存。
     */
    final void saveLocationAsync() {
        NaviLog.logDebug(TAG, "begin saveLoc");
        // The write itself runs in LocationCacheSubscriber. CacheSaveConsumer ignores the returned
        // JSON, and errors are only logged.
        io.reactivex.Observable.create(new LocationCacheSubscriber(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new CacheSaveConsumer(this), new CacheSaveErrorConsumer(this));

    }

    /**
     * Without coordinates the cache entry is removed and "" is returned. The JSON is URL-encoded
     * as UTF-8 before storage, and loadLocationCache decodes it. Speed, bearing, altitude and
     * times are not cached.
     */
    final String writeLocationCache() {
        String locCache = "";
        if (locationInfo != null && locationInfo.getLatLng() != null) {
            LocationBean locBean = new LocationBean();
            locBean.setAdcode(locationInfo.getAdcode())
                    .setAddr(locationInfo.getAddress())
                    .setCity(locationInfo.getCity())
                    .setCityCode(locationInfo.getCityCode())
                    .setAdname(locationInfo.getAdname())
                    .setCountry(locationInfo.getCountry())
                    .setCountryCode(locationInfo.getCountryCode())
                    .setFormatAddr(locationInfo.getFormatedAddress())
                    .setLat(locationInfo.getLatLng().getLatitude())
                    .setLon(locationInfo.getLatLng().getLongitude())
                    .setProvince(locationInfo.getProvince());

            Gson gson = new Gson();
            locCache = gson.toJson(locBean, new LocationBeanWriteToken(this).getType());
            NaviLog.logDebug(TAG, "save loc cache:" + locCache);
            // A failed write is only logged; the JSON is still returned.
            try {
                // The prefs name and key are the same ones loadLocationCache reads and the else
                // branch removes.
                PrefsHelper.putString(context, "location_cache", "location_key", URLEncoder.encode(locCache, "UTF-8"));
            } catch (Throwable tr) {
                NaviLog.logDebug(TAG, "save loc ex:");
                tr.printStackTrace();
            }


        } else {
            PrefsHelper.remove(context, "location_cache", "location_key");
        }

        return locCache;
    }


    /**
     * 加载地址缓存。
     */
    private boolean loadLocationCache() {
        // In the constructor path the field is already set, so this only matters if the field has
        // been set to null.
        if (this.locationInfo == null) {
            locationInfo = new LocationInfo();
        }

        // Returns false on a missing, empty, undecodable or unparsable entry. In those cases no
        // cached field is applied.
        String locCache = PrefsHelper.getString(context, "location_cache", "location_key", null);
        NaviLog.logDebug(TAG, "locCache:" + locCache);
        if (TextUtils.isEmpty(locCache)) {
            return false;
        }
        try {
            locCache = URLDecoder.decode(locCache, "UTF-8");
        } catch (Throwable tr) {
            NaviLog.logDebug(TAG, "locCache ex");
            tr.printStackTrace();
            return false;
        }


        Gson gson = new Gson();
        try {
            // A null or malformed result throws before any field is set, so a failed load changes
            // nothing.
            LocationBean locBean = gson.fromJson(locCache, new LocationBeanReadToken(this).getType());

            // Cached strings are assigned even when null; this runs from init on the LocationInfo
            // the constructor just created.
            locationInfo.setAddress(locBean.getAddr());
            locationInfo.setAdcode(locBean.getAdcode());
            locationInfo.setCity(locBean.getCity());
            locationInfo.setCityCode(locBean.getCityCode());
            locationInfo.setAdname(locBean.getAdname());
            locationInfo.setCountry(locBean.getCountry());
            locationInfo.setCountryCode(locBean.getCountryCode());
            locationInfo.setFormatedAddress(locBean.getFormatAddr());
            locationInfo.setProvince(locBean.getProvince());

            // Cached coordinates are always tagged wgs84, matching applyLocation.
            LatLng latLng = new LatLng(locBean.getLat(), locBean.getLon());
            latLng.setCoordType("wgs84");
            locationInfo.setLatLng(latLng);

            return true;
        } catch (Throwable tr) {
            NaviLog.logDebug(TAG, "loadLocationCache ex");
            tr.printStackTrace();
            return false;
        }
    }

    //endregion


    final boolean isLocationChanged(String newProvinceName, String newCityName, String newAdCode) {
        // Fields are joined without separators, and a null prints as "null". Example: province
        // "P", city null, adcode "1" gives "Pnull1". Only the joined strings are compared.
        String oldLoc = String.format("%s%s%s", locationInfo.getProvince(), locationInfo.getCity(),
                locationInfo.getAdcode()
        );

        // Example: stored "P", "C", "1" against new "P", "C", "1" gives equal strings and false; a
        // new city "D" compares "PC1" with "PD1" and gives true.
        String newLoc = String.format("%s%s%s", newProvinceName, newCityName, newAdCode);
        NaviLog.logDebug(TAG, String.format("oldLoc:%s, newLoc:%s", oldLoc, newLoc));
        return !TextUtils.equals(oldLoc, newLoc);
    }


    /**
     * With a geoDecoder, results go to RegeoResultConsumer and failures to RegeoErrorConsumer.
     * Without one, the local map is used. Without coordinates, no request is made.
     */
    public void reverseGeocode() {
        NaviLog.logDebug(TAG, "requestGEODecode:" + locationInfo.toString());

        if (geoDecoder != null) {
            // The coordinates are read on the calling thread; subscribeOn moves the subscription
            // to an IO thread, so this returns without waiting for the result.
            LatLng latLng = locationInfo.getLatLng();
            if (latLng == null) {
                return;
            }
            geoDecoder.reverseGeocode(latLng.getLatitude(), latLng.getLongitude())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new RegeoResultConsumer(this), new RegeoErrorConsumer(this));

        } else {
            useLocalRegeo();
        }

    }


    /**
     * Posts event 1223 for the first fix, and afterwards only when latitude or longitude changes.
     */
    void updateRawLocation(Location location) {
        if (location == null) {
            return;
        }
        if (lastLocation != null) {
            double lastLat = lastLocation.getLatitude();
            double lastLon = lastLocation.getLongitude();
            // Compares bit patterns, so NaN matches NaN while 0.0 and -0.0 count as different.
            if (Double.doubleToLongBits(lastLat) != Double.doubleToLongBits(location.getLatitude())
                    || Double.doubleToLongBits(lastLon) != Double.doubleToLongBits(location.getLongitude())) {
                RxBus.getInstance().post(new MapEvent(1223, location));
                // lastLocation moves only on a change. Example: fixes at (1,2), (1,2) and (1,3)
                // post two events.
                lastLocation = location;
            }
        } else if (lastLocation == null) {
            RxBus.getInstance().post(new MapEvent(1223, location));
            lastLocation = location;
        }


    }

    /**
     * Hands the current coordinates to the default map's proxy. showMyLocationSync is called only when
     * the map status code is 0. Without coordinates, nothing happens.
     */
    final void useLocalRegeo() {
        NaviLog.logDebug(TAG, "useLocalMapRegeo:" + locationInfo);
        LatLng latLng = locationInfo.getLatLng();
        if (latLng == null) {
            return;
        }
        BaseMapProxy pn = MapManager.getInstance(context.getApplicationContext()).getDefaultMap().getVendor();
        // requestLocalInfo is sent whatever the map status is; only the my-location call depends
        // on the status code.
        pn.requestLocalInfo(latLng.getLatitude(), latLng.getLongitude());
        if (MapManager.getInstance(context.getApplicationContext()).getDefaultMap().getConfig().getNaviStatus().getMapStatus() == 0) {
            pn.showMyLocationSync();
        }
    }


    /**
     * Builds log text only; a null address gives an empty string.
     */
    final String describeAddress(RegeocodeAddress address) {
        StringBuilder sb = new StringBuilder();
        if (address != null) {
            sb.append("formatAddr:").append(address.getFormatAddress())
                    .append(", prov:").append(address.getProvince())
                    .append(", city:").append(address.getCity())
                    .append(", citycode:").append(address.getCityCode())
                    .append(", district:").append(address.getDistrict())
                    .append(", adcode:").append(address.getAdCode()).append(",country:").append(address.getCountry());
            if (address.getPois() != null && address.getPois().size() > 0) {
                PoiItem poiItem = address.getPois().get(0);
                sb.append(",poi: title: ").append(poiItem.getTitle())
                        .append(", poiaddr:").append(poiItem.getSnippet());
            }
        }
        return sb.toString();
    }


    /**
     * Never returns null: callers get clone() of the info, or a new empty LocationInfo.
     */
    public LocationInfo getLocationInfo() {
        if (locationInfo != null) {
            return locationInfo.clone();
        } else {
            return new LocationInfo();
        }
    }

}
