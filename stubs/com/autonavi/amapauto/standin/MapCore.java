// Stand-in map core for the stand-in map apps (AMap Auto here; vendor-neutral so the other vendors' stand-ins can
// share it): a small POI table searched by keyword and distance, the car where the car's GPS puts it, routes
// measured from their points, favourites and history kept in memory, and a navigation that advances along the
// chosen route.
package com.autonavi.amapauto.standin;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class MapCore {
    /** Administrative area of a place. */
    public static class Region {
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;

        public Region(String province, String city, String cityCode, String district, String adCode) {
            this.province = province;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
        }
    }

    public static class Place {
        public final String id;
        public final String name;
        public final String address;
        public final String typeCode;
        public final String tel;
        public final double lat;
        public final double lon;
        public Region region;

        public Place(String id, String name, String address, String typeCode, String tel, double lat, double lon) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.typeCode = typeCode;
            this.tel = tel;
            this.lat = lat;
            this.lon = lon;
        }
    }

    public static class Favorite {
        public final Place place;
        /** 0 ordinary, 1 home, 2 company. */
        public final int type;

        Favorite(Place place, int type) {
            this.place = place;
            this.type = type;
        }
    }

    public static class Route {
        public final List<Place> points;
        public final int strategy;
        public final int distance;
        public final int time;
        public final int trafficLights;

        Route(List<Place> points, int strategy, int distance, int time) {
            this.points = points;
            this.strategy = strategy;
            this.distance = distance;
            this.time = time;
            this.trafficLights = distance / 800;
        }

        public Place start() {
            return points.get(0);
        }

        public Place end() {
            return points.get(points.size() - 1);
        }

        public List<Place> vias() {
            return points.subList(1, points.size() - 1);
        }
    }

    /** Detour factor and average speed (m/s) of each route strategy: 0 default, 1 highway, 2 fast, 3 cheap. */
    private static final double[][] STRATEGIES = {{1.25, 12.5}, {1.4, 19.0}, {1.3, 15.0}, {1.2, 10.0}};

    private final List<Place> table = new ArrayList<>();
    private final List<Favorite> favorites = new ArrayList<>();
    private final List<Place> history = new ArrayList<>();
    private double carLat;
    private double carLon;
    private List<Route> routes = new ArrayList<>();
    private Route naviRoute;
    private int driven;

    public MapCore(double carLat, double carLon) {
        this.carLat = carLat;
        this.carLon = carLon;
    }

    public void addPlace(Place place) {
        table.add(place);
    }

    public double getCarLat() {
        return carLat;
    }

    public double getCarLon() {
        return carLon;
    }

    public void setLocation(double lat, double lon) {
        carLat = lat;
        carLon = lon;
    }

    /** Follows the car's GPS fixes from the platform's location service, as the map app on the car does. */
    public void follow(Context context) {
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 0, 0, fix -> setLocation(fix.getLatitude(), fix.getLongitude()),
                Looper.getMainLooper());
    }

    public Place car() {
        Place near = nearest(carLat, carLon);
        Place car = new Place("", "我的位置", near == null ? "" : near.address, "", "", carLat, carLon);
        car.region = near == null ? null : near.region;
        return car;
    }

    /** Great-circle distance in metres. */
    public static int distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(2 * r * Math.asin(Math.sqrt(a)));
    }

    /** Places whose name, address or type contains the keyword, within radius (0: any) of the centre, nearest first. */
    public List<Place> search(String keyword, double lat, double lon, int radius) {
        String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place place : table) {
            String text = (place.name + " " + place.address + " " + place.typeCode).toLowerCase(Locale.ROOT);
            if (!key.isEmpty() && !text.contains(key)) {
                continue;
            }
            if (radius > 0 && distance(lat, lon, place.lat, place.lon) > radius) {
                continue;
            }
            found.add(place);
        }
        found.sort(Comparator.comparingInt(p -> distance(lat, lon, p.lat, p.lon)));
        return found;
    }

    public Place nearest(double lat, double lon) {
        List<Place> all = search(null, lat, lon, 0);
        return all.isEmpty() ? null : all.get(0);
    }

    public Place findById(String id) {
        for (Place place : table) {
            if (place.id.equals(id)) {
                return place;
            }
        }
        return null;
    }

    /** Routes through the points, one per strategy starting with the asked one; the destination goes to history. */
    public List<Route> plan(List<Place> points, int strategy) {
        int straight = 0;
        for (int i = 1; i < points.size(); i++) {
            straight += distance(points.get(i - 1).lat, points.get(i - 1).lon, points.get(i).lat, points.get(i).lon);
        }
        List<Route> planned = new ArrayList<>();
        int first = strategy >= 0 && strategy < STRATEGIES.length ? strategy : 0;
        for (int k = 0; k < STRATEGIES.length; k++) {
            int s = (first + k) % STRATEGIES.length;
            int dist = (int) Math.round(straight * STRATEGIES[s][0]);
            planned.add(new Route(new ArrayList<>(points), s, dist, (int) Math.round(dist / STRATEGIES[s][1])));
        }
        routes = planned;
        Place dest = points.get(points.size() - 1);
        history.removeIf(p -> p.id.equals(dest.id) && p.name.equals(dest.name));
        history.add(0, dest);
        return planned;
    }

    public List<Route> getRoutes() {
        return routes;
    }

    /** Starts navigation on the planned route of that index; false if there is none. */
    public boolean startNavigation(int index) {
        if (index < 0 || index >= routes.size()) {
            return false;
        }
        naviRoute = routes.get(index);
        driven = 0;
        return true;
    }

    public void stopNavigation() {
        naviRoute = null;
        driven = 0;
    }

    public Route getNaviRoute() {
        return naviRoute;
    }

    public boolean isNavigating() {
        return naviRoute != null;
    }

    /** Drives the given seconds at the route's speed and moves the car along the straight legs; true on arrival. */
    public boolean drive(int seconds) {
        if (naviRoute == null) {
            return false;
        }
        driven = Math.min(naviRoute.distance, driven + (int) Math.round(seconds * (double) naviRoute.distance / Math.max(1, naviRoute.time)));
        double fraction = naviRoute.distance == 0 ? 1 : driven / (double) naviRoute.distance;
        Place s = naviRoute.start();
        Place e = naviRoute.end();
        setLocation(s.lat + (e.lat - s.lat) * fraction, s.lon + (e.lon - s.lon) * fraction);
        return driven >= naviRoute.distance;
    }

    public int remainDistance() {
        return naviRoute == null ? 0 : naviRoute.distance - driven;
    }

    public int remainTime() {
        return naviRoute == null || naviRoute.distance == 0 ? 0
                : (int) Math.round(naviRoute.time * (double) remainDistance() / naviRoute.distance);
    }

    public List<Favorite> getFavorites(int type) {
        List<Favorite> list = new ArrayList<>();
        for (Favorite favorite : favorites) {
            if (type < 0 || favorite.type == type) {
                list.add(favorite);
            }
        }
        return list;
    }

    /** Adds a favourite; a new home or company replaces the previous one, the same point is not kept twice. */
    public void addFavorite(Place place, int type) {
        favorites.removeIf(f -> (type != 0 && f.type == type) || (Math.abs(f.place.lat - place.lat) < 1e-6
                && Math.abs(f.place.lon - place.lon) < 1e-6 && f.type == type));
        favorites.add(new Favorite(place, type));
    }

    public List<Place> getHistory(int max) {
        return new ArrayList<>(history.subList(0, max > 0 ? Math.min(max, history.size()) : history.size()));
    }
}
