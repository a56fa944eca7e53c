/*
 * Represents a home or company route summary: an eta, a type code, a total distance and a list of
 * traffic segments, parsed from JSON with Gson. Gson fills trafficInfoList from a nested array
 * using the field's generic type, so its elements become TrafficInfoListBean objects with no extra
 * TypeToken. Factories parse either a whole string or the value under a key, and the keyed forms
 * fall back to null or an empty list on JSONException.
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
public class BaiduHomeCompanyModel {

    private int eta;
    private int type;
    private int totalDistance;
    /**
     * If the JSON lacks this array, the field stays null rather than empty, so callers should
     * check it before iterating.
     */
    private List<BaiduHomeCompanyModel$TrafficInfoListBean> trafficInfoList;

    /**
     * Gson exceptions for malformed text are not caught here and reach the caller.
     */
    public static BaiduHomeCompanyModel objectFromData(String str) {
        return new Gson().fromJson(str, BaiduHomeCompanyModel.class);
    }

    /**
     * A missing key or invalid outer JSON prints the exception and returns null.
     */
    public static BaiduHomeCompanyModel objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), BaiduHomeCompanyModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Needs a JSON array at the top level; the TypeToken gives Gson the element type.
     */
    public static List<BaiduHomeCompanyModel> arrayBaiduHomeCompanyModelFromData(String str) {
        Type listType = new TypeToken<ArrayList<BaiduHomeCompanyModel>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    /**
     * On a JSONException the result is an empty mutable list, never null.
     */
    public static List<BaiduHomeCompanyModel> arrayBaiduHomeCompanyModelFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BaiduHomeCompanyModel>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public int getEta() {
        return eta;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public List<BaiduHomeCompanyModel$TrafficInfoListBean> getTrafficInfoList() {
        return trafficInfoList;
    }

    public void setTrafficInfoList(List<BaiduHomeCompanyModel$TrafficInfoListBean> trafficInfoList) {
        this.trafficInfoList = trafficInfoList;
    }

    @Override
    public String toString() {
        // trafficInfoList is printed through each element's toString.
        return "BaiduHomeCompanyModel{" +
                "eta=" + eta +
                ", type=" + type +
                ", totalDistance=" + totalDistance +
                ", trafficInfoList=" + trafficInfoList +
                '}';
    }
}
