package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

class ExitMapTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	ExitMapTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		// exitMap runs only after waitForSdkConnect returns true; otherwise error code 10026 is
		// built for this request.
		if ( proxy.waitForSdkConnect() ) {
			NaviLog.logDebug( proxy.logTag, "exitMapRx" );
			proxy.exitMap(request,getCallback());
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
