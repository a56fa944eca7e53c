/*
 * Sends a front-traffic query to the SDK, using the distance taken from the request. It calls the
 * SDK directly without calling waitForSdkConnect. FrontTrafficRadioCallback builds the reply.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviGetFrontTrafficRadio;
import jallatec.naviservice.util.NaviLog;

class FrontTrafficRadioTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	FrontTrafficRadioTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		// The request must be a NaviGetFrontTrafficRadio; any other model type makes this cast
		// throw ClassCastException.
		NaviGetFrontTrafficRadio frontTrafficRadio = (NaviGetFrontTrafficRadio) request;
		NaviLog.logDebug( proxy.logTag, String.format( "requestFrontTrafficRadioRx frontTrafficRadio:%s", frontTrafficRadio ) );
		proxy.naviSdk.getAPIControl().getFrontTraffic(frontTrafficRadio.getFrontDistance(), new FrontTrafficRadioCallback(this, request, getCallback()));
	}

}
