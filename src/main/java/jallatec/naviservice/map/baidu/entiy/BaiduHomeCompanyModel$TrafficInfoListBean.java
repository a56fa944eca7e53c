/*
 * Describes one traffic segment of a route: a status code, a segment index, a distance and a
 * percentage, read from JSON with Gson. It is the element type of BaiduHomeCompanyModel's
 * trafficInfoList, where Gson fills it while it parses the parent. It can also be parsed on its
 * own, as one object or as an array, either from a whole string or from the value under a key. The
 * keyed forms swallow JSONException and return null or an empty list.
 */
package jallatec.naviservice.map.baidu.entiy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import jallatec.naviservice.common.NoProguard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NoProguard
public class BaiduHomeCompanyModel$TrafficInfoListBean {

    @Override
    public String toString() {
        // All four fields are printed, which makes a whole traffic list readable in a log when the
        // parent is printed.
        return "TrafficInfoListBean{" +
                "tmcStatus=" + tmcStatus +
                ", segIndex=" + segIndex +
                ", tmcDistance=" + tmcDistance +
                ", percent=" + percent +
                '}';
    }

    /**
     * Gson matches JSON keys to these field names exactly, so renaming a field changes the JSON it
     * accepts.
     */
    private int tmcStatus;
    private int segIndex;
    private int tmcDistance;
    /**
     * percent is the only floating-point field; an integer JSON value such as 25 is read as 25.0.
     */
    private double percent;

    public static BaiduHomeCompanyModel$TrafficInfoListBean objectFromData(String str) {
        return new Gson().fromJson(str, BaiduHomeCompanyModel$TrafficInfoListBean.class);
    }

    /**
     * Returns null when the key is absent or the outer text is not valid JSON.
     */
    public static BaiduHomeCompanyModel$TrafficInfoListBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), BaiduHomeCompanyModel$TrafficInfoListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The TypeToken keeps the element type, so each array entry becomes a TrafficInfoListBean.
     */
    public static List<BaiduHomeCompanyModel$TrafficInfoListBean> arrayTrafficInfoListBeanFromData(String str) {
        Type listType = new TypeToken<ArrayList<BaiduHomeCompanyModel$TrafficInfoListBean>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * Errors in the outer JSON or a missing key yield an empty list instead of null.
     */
    public static List<BaiduHomeCompanyModel$TrafficInfoListBean> arrayTrafficInfoListBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BaiduHomeCompanyModel$TrafficInfoListBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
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

    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }


}
