/*
 * Runs one cancel-navigation request once the map SDK proxy reports a connection, handing the
 * request and the task's callback to the proxy. If the proxy is not connected, it emits an error
 * model with code 10026 and completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

class CancelNaviTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	/**
	 * baseModel is passed to the superclass; requestModel is what is sent to cancelNavi or wrapped
	 * in the error.
	 */
	CancelNaviTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		// cancelNavi runs only after waitForSdkConnect returns true; otherwise error code 10026
		// is built for this request.
		if ( proxy.waitForSdkConnect() ) {
			NaviLog.logDebug( proxy.logTag, "cancelNaviRx" );
			proxy.cancelNavi(request,getCallback());
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
