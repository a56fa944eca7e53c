/*
 * Entry point for every raw string from the map service: it parses the envelope into a
 * JsonDataModel and routes it by messageType. "dispatch" goes to DispatchRouter, "response" goes
 * to MapSdkImpl.handleResponse, and "request" and "requestsync" go to handlers that ignore them.
 * The type match ignores case.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.autonavi.amapauto.callback.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageReceiver implements Callback {
	public final MapSdkImpl mapSdkImpl;

	public MessageReceiver(MapSdkImpl mapSdkImpl) {
		this.mapSdkImpl = mapSdkImpl;
	}

	@Override
	public void onMessage(String msg) {
		AutoMapLogger.logDebug("MapSDKImpl",
				"received:" + msg);

		JsonDataModel jsonDataModel = new JsonDataModel();
		try {
			// Only a malformed top-level string throws here. Absent fields fall back to the opt
			// defaults: an empty string, 0, false, and null for data.
			JSONObject messageJobj = new JSONObject(msg);
			jsonDataModel.setMessage(messageJobj
					.optString("message"));
			jsonDataModel.setMessageType(messageJobj
					.optString("messageType"));
			jsonDataModel.setNeedResponse(messageJobj
					.optBoolean("needResponse"));
			jsonDataModel.setProtocolId(messageJobj
					.optInt("protocolId"));
			jsonDataModel.setRequestAuthor(messageJobj
					.optString("requestAuthor"));
			jsonDataModel.setRequestCode(messageJobj
					.optString("requestCode"));
			jsonDataModel.setResponseCode(messageJobj
					.optString("responseCode"));
			jsonDataModel.setStatusCode(messageJobj
					.optString("statusCode"));
			jsonDataModel.setVersionName(messageJobj
					.optString("versionName"));

			jsonDataModel.setData(messageJobj
					.optJSONObject("data"));
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("MapSDKImpl", "json parse error");
			return;
		}
		// Messages without a messageType are dropped; a non-empty unknown type falls through the
		// chain below without action.
		if (TextUtils.isEmpty(jsonDataModel.getMessageType())) {
			AutoMapLogger.logError(
					"MapSDKImpl",
					"no found jsonDataModel.getMessageType");
			return;
		}
		if ("dispatch"
				.equalsIgnoreCase(jsonDataModel.getMessageType())) {
			DispatchRouter.dispatch(jsonDataModel);
		} else if ("response"
				.equalsIgnoreCase(jsonDataModel.getMessageType())) {
			MapSdkImpl.handleResponse(mapSdkImpl,jsonDataModel);
		} else if ("request"
				.equalsIgnoreCase(jsonDataModel.getMessageType())) {
			MapSdkImpl.handleRequest(mapSdkImpl,jsonDataModel);
		} else if ("requestsync"
				.equalsIgnoreCase(jsonDataModel.getMessageType())) {
			MapSdkImpl.handleRequestSync(mapSdkImpl,jsonDataModel);
		}
	}

	@Override
	public String convert(String s) {
		return null;
	}
}
