/*
 * Asks the SDK for a traffic summary for the keyword in the request once the proxy is connected.
 * TrafficSummaryCallback turns the result into the response. When not connected, the task emits an
 * error model with code 10026 and completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaGetTrafficSummaryInfo;
import jallatec.naviservice.util.NaviLog;

class TrafficSummaryTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	TrafficSummaryTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			// The request must be a MapOperaGetTrafficSummaryInfo; the cast happens only after the
			// connection check.
			MapOperaGetTrafficSummaryInfo trafficSummaryRequest = (MapOperaGetTrafficSummaryInfo) request;
			NaviLog.logDebug( proxy.logTag, String.format( "getTrafficSummaryInfoRx getTrafficSummaryInfo:%s", trafficSummaryRequest ) );
			// Passing this task lets the callback read the request and the proxy's log tag when
			// building the response.
			proxy.naviSdk.getAPIControl().getTrafficSummaryInfo(trafficSummaryRequest.getTrafficKeyword(), new TrafficSummaryCallback(this, request, getCallback()));
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
