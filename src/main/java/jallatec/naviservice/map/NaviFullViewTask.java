package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

class NaviFullViewTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	NaviFullViewTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			NaviLog.logDebug( proxy.logTag, "naviFullViewRx" );
			// No value from the request goes to the SDK; the request is used only to build the
			// BaseMapCallback.
			proxy.naviSdk.getAPIControl().naviFullView(new BaseMapCallback<>(request, getCallback()));
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
