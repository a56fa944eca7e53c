/*
 * Forwards a zoom in or zoom out action from the request to the SDK once the proxy is connected. A
 * plain BaseMapCallback relays the SDK result. Otherwise the task emits error code 10026 and
 * completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaZoomInOut;
import jallatec.naviservice.util.NaviLog;

class MapZoomTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	MapZoomTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			// The request must be a MapOperaZoomInOut; the cast is done only after the connection
			// check, so the error branch accepts any model type.
			MapOperaZoomInOut zoomInOut = (MapOperaZoomInOut) request;
			NaviLog.logDebug( proxy.logTag, String.format( "mapZoomInOutRx mapOperaZoomInOut:%s", zoomInOut ) );
			// The action value is passed to mapZoomInOut unchanged.
			proxy.naviSdk.getAPIControl().mapZoomInOut(zoomInOut.getAction(), new BaseMapCallback<>(request, getCallback()));
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
