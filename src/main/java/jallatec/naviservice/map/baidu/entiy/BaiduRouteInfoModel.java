/*
 * Models a set of planned routes: the index of the current route and a list of route details. Each
 * detail has start and destination names, integer coordinates, distance, route index, time and via
 * points, and each via point carries a name, an address and integer coordinates. The model, route
 * detail and via point levels each offer the same four static parsers: whole string to one object,
 * keyed string to one object, whole string to a list, and keyed string to a list. Keyed parsers
 * pull the value under the key with org.json before Gson reads it. On JSONException the single
 * form returns null and the list form an empty ArrayList. Each parser builds a fresh Gson, so
 * nothing is shared between calls.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.Gson;

import jallatec.naviservice.common.NoProguard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NoProguard
/**
 * 自定义的百度路线规划模型
 */
public class BaiduRouteInfoModel {
    /**
     * Gson reads this from the JSON key mCurrentRouteIndex, prefix included, because fields are
     * matched by name; renaming the field changes the key it expects.
     */
    private int mCurrentRouteIndex;
    /**
     * Null when the JSON lacks routeDetailInfos, because Gson does not create an empty list for a
     * missing key.
     */
    private List<RouteDetailInfosBean> routeDetailInfos;

    public static BaiduRouteInfoModel objectFromData(String str) {

        return new Gson().fromJson(str, BaiduRouteInfoModel.class);
    }

    /**
     * Returns null on JSONException, for example when key is absent from str. A malformed value
     * under the key throws Gson's exception instead.
     */
    public static BaiduRouteInfoModel objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), BaiduRouteInfoModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<BaiduRouteInfoModel> arrayBaiduRouteInfoModelFromData(String str) {

        // The token gives Gson the element type, so each entry becomes a BaiduRouteInfoModel
        // rather than a generic map.
        Type listType = new RouteInfoModelListToken().getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Empty ArrayList on JSONException, in contrast to the null that the keyed single-object
     * parser returns.
     */
    public static List<BaiduRouteInfoModel> arrayBaiduRouteInfoModelFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new RouteInfoModelListTokenAlt().getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<BaiduRouteInfoModel>();

    }

    public int getMCurrentRouteIndex() {
        return mCurrentRouteIndex;
    }

    public void setMCurrentRouteIndex(int mCurrentRouteIndex) {
        this.mCurrentRouteIndex = mCurrentRouteIndex;
    }

    public List<RouteDetailInfosBean> getRouteDetailInfos() {
        return routeDetailInfos;
    }

    public void setRouteDetailInfos(List<RouteDetailInfosBean> routeDetailInfos) {
        this.routeDetailInfos = routeDetailInfos;
    }

    /**
     * routeDetailInfos prints through the list's toString, which for the ArrayList Gson builds
     * calls each detail's toString and, through that, each via point's.
     */
    @Override
    public String toString() {
        return "BaiduRouteInfoModel{" +
                "mCurrentRouteIndex=" + mCurrentRouteIndex +
                ", routeDetailInfos=" + routeDetailInfos +
                '}';
    }

    @NoProguard
    public static class RouteDetailInfosBean {
        private String destAddr;/*终点地址*/
        /**
         * Held as int. Gson reads a whole JSON number such as 39 but throws on a fractional one
         * such as 39.5, and the other coordinate fields follow the same rule.
         */
        private int destLat;
        private int destLng;
        private String destName;/*终点名称*/
        private int distance;/*总距离*/
        private int index;/*路线索引*/
        private int startLat;
        private int startLng;
        private String startName;/*起始点名称*/
        private int time;/*是需要时间*/
        /**
         * Null when absent from the JSON. Each element is filled by the same field-name matching
         * as the outer levels.
         */
        private List<RouteViaPointInfosBean> routeViaPointInfos;

        public static RouteDetailInfosBean objectFromData(String str) {

            return new Gson().fromJson(str, RouteDetailInfosBean.class);
        }

        /**
         * Returns null on JSONException; errors inside the extracted string come from Gson and are
         * not caught here.
         */
        public static RouteDetailInfosBean objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), RouteDetailInfosBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static List<RouteDetailInfosBean> arrayRouteDetailInfosBeanFromData(String str) {

            Type listType = new RouteDetailInfosBeanListToken().getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Falls back to an empty ArrayList when the key is missing or the outer text does not
         * parse.
         */
        public static List<RouteDetailInfosBean> arrayRouteDetailInfosBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new RouteDetailInfosBeanListTokenAlt().getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<RouteDetailInfosBean>();

        }


        public String getDestAddr() {
            return destAddr;
        }

        public void setDestAddr(String destAddr) {
            this.destAddr = destAddr;
        }

        public int getDestLat() {
            return destLat;
        }

        public void setDestLat(int destLat) {
            this.destLat = destLat;
        }

        public int getDestLng() {
            return destLng;
        }

        public void setDestLng(int destLng) {
            this.destLng = destLng;
        }

        public String getDestName() {
            return destName;
        }

        public void setDestName(String destName) {
            this.destName = destName;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getStartLat() {
            return startLat;
        }

        public void setStartLat(int startLat) {
            this.startLat = startLat;
        }

        public int getStartLng() {
            return startLng;
        }

        public void setStartLng(int startLng) {
            this.startLng = startLng;
        }

        public String getStartName() {
            return startName;
        }

        public void setStartName(String startName) {
            this.startName = startName;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public List<RouteViaPointInfosBean> getRouteViaPointInfos() {
            return routeViaPointInfos;
        }

        public void setRouteViaPointInfos(List<RouteViaPointInfosBean> routeViaPointInfos) {
            this.routeViaPointInfos = routeViaPointInfos;
        }

        @Override
        public String toString() {
            return "RouteDetailInfosBean{" +
                    "destAddr='" + destAddr + '\'' +
                    ", destLat=" + destLat +
                    ", destLng=" + destLng +
                    ", destName='" + destName + '\'' +
                    ", distance=" + distance +
                    ", index=" + index +
                    ", startLat=" + startLat +
                    ", startLng=" + startLng +
                    ", startName='" + startName + '\'' +
                    ", time=" + time +
                    ", routeViaPointInfos=" + routeViaPointInfos +
                    '}';
        }

        @NoProguard
        public static class RouteViaPointInfosBean {
            private String address;/*途径点*/
            private String name;/*途径点名称*/
            /**
             * Whole numbers only, as with the route's start and destination coordinates; a
             * fractional value makes Gson throw.
             */
            private int viaLat;
            private int viaLng;

            public static RouteViaPointInfosBean objectFromData(String str) {

                return new Gson().fromJson(str, RouteViaPointInfosBean.class);
            }

            /**
             * Null on JSONException, matching the keyed single-object parsers at the outer levels.
             */
            public static RouteViaPointInfosBean objectFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    return new Gson().fromJson(jsonObject.getString(key), RouteViaPointInfosBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public static List<RouteViaPointInfosBean> arrayRouteViaPointInfosBeanFromData(String str) {

                Type listType = new RouteViaPointInfosBeanListToken().getType();

                return new Gson().fromJson(str, listType);
            }

            /**
             * Empty ArrayList on JSONException, so the only null or exception outcomes come from
             * Gson itself.
             */
            public static List<RouteViaPointInfosBean> arrayRouteViaPointInfosBeanFromData(String str, String key) {

                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new RouteViaPointInfosBeanListTokenAlt().getType();
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return new ArrayList<RouteViaPointInfosBean>();

            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getViaLat() {
                return viaLat;
            }

            public void setViaLat(int viaLat) {
                this.viaLat = viaLat;
            }

            public int getViaLng() {
                return viaLng;
            }

            public void setViaLng(int viaLng) {
                this.viaLng = viaLng;
            }

            @Override
            public String toString() {
                return "RouteViaPointInfosBean{" +
                        "address='" + address + '\'' +
                        ", name='" + name + '\'' +
                        ", viaLat=" + viaLat +
                        ", viaLng=" + viaLng +
                        '}';
            }
        }
    }
}
