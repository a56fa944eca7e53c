/*
 * Base class whose two methods forward a request, as text or as a JSONObject, to the shared
 * MapSdkImpl singleton, so every subclass uses the same pending-callback map.
 */
package unnamed;

import org.json.JSONObject;

abstract public class RequestSender {

	public void sendRequestText(int protocolId, String requestString,
			CallbackInfo callbackInfo) {
		MapSdkImpl.getInstance().sendRequestText(protocolId, requestString,
				callbackInfo);
	}

	public void sendRequest(int protocolId, JSONObject requestData,
			CallbackInfo callbackInfo) {
		MapSdkImpl.getInstance().sendRequest(protocolId, requestData,
				callbackInfo);
	}
}
