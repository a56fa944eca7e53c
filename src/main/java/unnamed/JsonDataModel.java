/*
 * Holds one message of the JSON protocol: identifying codes, version and author strings, type and
 * status strings, a flag for whether a reply is expected, a numeric protocol id and a JSON
 * payload. The fields are public and also reachable through setters, and toString renders the
 * whole model as a single JSON object string.
 */
package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataModel {
    public String requestCode, responseCode, versionName, requestAuthor, message, messageType, statusCode;
    public JSONObject data;
    public boolean needResponse;
    public int protocolId;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setNeedResponse(boolean needResponse) {
        this.needResponse = needResponse;
    }

    public int getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(int protocolId) {
        this.protocolId = protocolId;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setRequestAuthor(String requestAuthor) {
        this.requestAuthor = requestAuthor;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * Null string fields and a null data object drop out of the output, because JSONObject.put
     * with a null value removes the key; needResponse and protocolId always appear. On a
     * JSONException the error is logged and the partly filled object is still returned.
     */
    @Override
    public String toString(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("requestCode",this.requestCode);
            jsonObject.put("responseCode",this.responseCode);
            jsonObject.put("needResponse",this.needResponse);
            jsonObject.put("protocolId",this.protocolId);
            jsonObject.put("versionName",this.versionName);
            jsonObject.put("requestAuthor",this.requestAuthor);
            jsonObject.put("message",this.message);
            jsonObject.put("messageType",this.messageType);
            jsonObject.put("statusCode",this.statusCode);
            jsonObject.put("data",this.data);

        } catch (JSONException e) {
            Log.e("JsonDataModel",e.getMessage(),e);
        }
        return jsonObject.toString();
    }
}
