/*
 * Gson data holder for a voice action answer, made of a domain, a result text and a result code.
 * Its static helpers parse one result or a list of results from JSON text, either from the text
 * itself or from the value under a key of an outer object.
 */
package jallatec.naviservice.sysevt.monitors;

import com.google.gson.Gson;

import jallatec.naviservice.common.NoProguard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@NoProguard
class VrActionResult {

    private String domain;
    private String result;
    private String resultCode;

    public VrActionResult(String domain, String result, String resultCode) {
        this.domain = domain;
        this.result = result;
        this.resultCode = resultCode;
    }

    public static VrActionResult objectFromData(String str) {

        // Gson fills fields by name, so the JSON names must be domain, result and resultCode.
        // Gson's parse exceptions are unchecked and are passed on to the caller.
        return new Gson().fromJson(str, VrActionResult.class);
    }

    public static VrActionResult objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString needs the key to exist. A missing key or invalid outer JSON lands in the
            // catch and returns null, while Gson's own unchecked parse errors are not caught here.
            return new Gson().fromJson(jsonObject.getString(key), VrActionResult.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<VrActionResult> arrayActionResultFromData(String str) {

        Type listType = new VrActionResultListToken().getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<VrActionResult> arrayActionResultFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new VrActionResultListTokenCopy().getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A failure in the outer JSON gives an empty list here, whereas the single-object variant
        // returns null.
        return new ArrayList<>();
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

}
