/*
 * Runs a route-plan-or-navigate request through the proxy once it is connected; otherwise it emits
 * an error model with code 10026 and completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class RoutePlanOrNaviTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	RoutePlanOrNaviTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			// The proxy receives the whole request and the task's callback and decides between
			// planning and navigating.
			proxy.requestRoutePlanOrNavi(request, getCallback());
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
