/*
 * Holds road-condition data for a route: total and remaining distance plus a list of traffic
 * segments, each with status, segment index, distance, percent text, time and a passed flag.
 * Static factories turn JSON text into one object or a list through Gson. The keyed versions first
 * parse the text with org.json, read the value under the key as a string, and hand that string to
 * Gson. List parsing goes through small TypeToken subclasses so Gson keeps the element type
 * despite erasure. Each call builds its own Gson, so the methods share no state and need no call
 * order.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.Gson;

import jallatec.naviservice.common.NoProguard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度路况模型
 */
@NoProguard
public class BaiduRoadConditionModel {
    private int totalDistance;/*总长度*/
    private int remainDistance;/*剩余距离*/
    /**
     * Gson leaves this null when the JSON has no trafficInfoList key, because it only sets fields
     * it finds; callers must check before iterating.
     */
    private List<TrafficInfoListBean> trafficInfoList;

    /**
     * Parses the whole string as one object. Gson's own exception on malformed input propagates,
     * since no catch is present.
     */
    public static BaiduRoadConditionModel objectFromData(String str) {

        return new Gson().fromJson(str, BaiduRoadConditionModel.class);
    }

    /**
     * For str {"road":"{\"totalDistance\":5000,\"remainDistance\":1200}"} and key "road", this
     * returns a model with 5000 and 1200 and a null list. A missing key or unparsable outer text
     * ends in the catch and yields null. A bad inner string throws Gson's exception, which this
     * catch does not take.
     */
    public static BaiduRoadConditionModel objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), BaiduRoadConditionModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The token carries the full generic type, an ArrayList of this class, so Gson builds model
     * objects rather than untyped maps.
     */
    public static List<BaiduRoadConditionModel> arrayBaiduRoadConditionModelFromData(String str) {

        Type listType = new RoadConditionModelListToken().getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Unlike the keyed single-object parser, a JSONException here yields an empty ArrayList rather
     * than null.
     */
    public static List<BaiduRoadConditionModel> arrayBaiduRoadConditionModelFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new RoadConditionModelListTokenAlt().getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<BaiduRoadConditionModel>();

    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getRemainDistance() {
        return remainDistance;
    }

    public void setRemainDistance(int remainDistance) {
        this.remainDistance = remainDistance;
    }

    public List<TrafficInfoListBean> getTrafficInfoList() {
        return trafficInfoList;
    }

    public void setTrafficInfoList(List<TrafficInfoListBean> trafficInfoList) {
        this.trafficInfoList = trafficInfoList;
    }

    @Override
    public String toString() {
        return "BaiduRoadConditionModel{" +
                "totalDistance=" + totalDistance +
                ", remainDistance=" + remainDistance +
                ", trafficInfoList=" + trafficInfoList +
                '}';
    }

    @NoProguard
    public static class TrafficInfoListBean {
        private int tmcStatus;/*交通路况信息*/
        private int segIndex;/*路线地图分段的编号*/
        private int tmcDistance;/*长度*/
        private String percent;/*当前路况的百分比*/
        private int tmcTime;/*耗时*/
        /**
         * Gson matches the JSON key isPassed to this field name, while the accessors are named
         * isIsPassed and setIsPassed.
         */
        private boolean isPassed;/*是否已经走过*/

        public static TrafficInfoListBean objectFromData(String str) {

            return new Gson().fromJson(str, TrafficInfoListBean.class);
        }

        /**
         * Same contract as the outer keyed parser: null when the key is missing or the outer text
         * fails to parse.
         */
        public static TrafficInfoListBean objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), TrafficInfoListBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static List<TrafficInfoListBean> arrayTrafficInfoListBeanFromData(String str) {

            Type listType = new RoadConditionTrafficInfoListToken().getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * An empty ArrayList replaces the result on JSONException; Gson errors in the inner string
         * still propagate.
         */
        public static List<TrafficInfoListBean> arrayTrafficInfoListBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new RoadConditionTrafficInfoListTokenAlt().getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<TrafficInfoListBean>();

        }


        public int getTmcStatus() {
            return tmcStatus;
        }

        public void setTmcStatus(int tmcStatus) {
            this.tmcStatus = tmcStatus;
        }

        public int getSegIndex() {
            return segIndex;
        }

        public void setSegIndex(int segIndex) {
            this.segIndex = segIndex;
        }

        public int getTmcDistance() {
            return tmcDistance;
        }

        public void setTmcDistance(int tmcDistance) {
            this.tmcDistance = tmcDistance;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public int getTmcTime() {
            return tmcTime;
        }

        public void setTmcTime(int tmcTime) {
            this.tmcTime = tmcTime;
        }

        public boolean isIsPassed() {
            return isPassed;
        }

        public void setIsPassed(boolean isPassed) {
            this.isPassed = isPassed;
        }

        @Override
        public String toString() {
            return "TrafficInfoListBean{" +
                    "tmcStatus=" + tmcStatus +
                    ", segIndex=" + segIndex +
                    ", tmcDistance=" + tmcDistance +
                    ", percent='" + percent + '\'' +
                    ", tmcTime=" + tmcTime +
                    ", isPassed=" + isPassed +
                    '}';
        }
    }
}
