/*
 * Applies a route planning strategy from the request to the SDK once the proxy is connected,
 * relaying the result through a BaseMapCallback. Otherwise it emits error code 10026 and
 * completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.NaviRoutePrefer;
import jallatec.naviservice.util.NaviLog;

class SetRoutePreferTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	SetRoutePreferTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			// The request must be a NaviRoutePrefer; the strategy is passed to
			// setRoutePlanStrategy unchanged.
			NaviRoutePrefer routePrefer = (NaviRoutePrefer) request;
			NaviLog.logDebug( proxy.logTag, String.format( "setRoutePreferRx naviRoutePrefer:%s", Integer.valueOf( routePrefer.getStrategy() ) ) );
			proxy.naviSdk.getAPIControl().setRoutePlanStrategy( routePrefer.getStrategy(), new BaseMapCallback<>( request, getCallback() ) );
			// This marks the return from setRoutePlanStrategy, not that a result has been
			// delivered to the callback.
			NaviLog.logDebug( proxy.logTag, "setRoutePreferRx end" );
			return;
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
			return;
		}
	}

}
