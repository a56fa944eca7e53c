/*
 * Holds highway-exit data, namely status, remaining distance, remaining time, exit directions and
 * exit number, and builds it from JSON with Gson. Each factory comes in two forms: one parses the
 * whole string, the other opens it as a JSONObject and parses only the value under a given key.
 * The keyed forms catch JSONException, print it and fall back to null for one object or an empty
 * list for arrays. The unkeyed forms let Gson's own exceptions propagate to the caller.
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
public class BaiduHighwayExitModel {

    private int status;
    private int etaDistance;
    private int etaTime;
    private String exitDirections;
    private String exitNumStr;

    /**
     * A new Gson is created for each call, and malformed input raises Gson's unchecked
     * JsonSyntaxException.
     */
    public static BaiduHighwayExitModel objectFromData(String str) {
        return new Gson().fromJson(str, BaiduHighwayExitModel.class);
    }

    /**
     * A missing key or an outer string that is not valid JSON throws JSONException, which ends in
     * null here.
     */
    public static BaiduHighwayExitModel objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), BaiduHighwayExitModel.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<BaiduHighwayExitModel> arrayBaiduHighwayExitModelFromData(String str) {
        // The anonymous TypeToken subclass captures ArrayList<BaiduHighwayExitModel>, so Gson
        // builds typed elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<BaiduHighwayExitModel>>() {
        }.getType();
        return new Gson().fromJson(str, listType);
    }

    public static List<BaiduHighwayExitModel> arrayBaiduHighwayExitModelFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<BaiduHighwayExitModel>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSONException the caller gets an empty list, not null, unlike the single-object
        // variant.
        return new ArrayList<>();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEtaDistance() {
        return etaDistance;
    }

    public void setEtaDistance(int etaDistance) {
        this.etaDistance = etaDistance;
    }

    /**
     * etaTime is filled by Gson from the JSON key etaTime; it has only this getter.
     */
    public int getEtaTime() {
        return etaTime;
    }

    public String getExitDirections() {
        return exitDirections;
    }

    public void setExitDirections(String exitDirections) {
        this.exitDirections = exitDirections;
    }

    public String getExitNumStr() {
        return exitNumStr;
    }

    public void setExitNumStr(String exitNumStr) {
        this.exitNumStr = exitNumStr;
    }

    @Override
    public String toString() {
        // The output lists status, distance, directions and exit number.
        return "BaiduHighwayExitModel{" +
                "status=" + status +
                ", etaDistance=" + etaDistance +
                ", exitDirections='" + exitDirections + '\'' +
                ", exitNumStr='" + exitNumStr + '\'' +
                '}';
    }
}
