/*
 * Sets the map view mode through the SDK once the proxy is connected. It translates request codes
 * 11 to 14 before the call and passes every other code through unchanged. When not connected, it
 * emits error code 10026 and completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.MapOperaViewMode;
import jallatec.naviservice.util.NaviLog;

class SetMapViewModeTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	SetMapViewModeTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			// The request must be a MapOperaViewMode, or this cast throws.
			MapOperaViewMode mapViewMode = (MapOperaViewMode) request;
			// The raw and converted values are both logged so a translation can be checked.
			NaviLog.logDebug( proxy.logTag, String.format( "setMapViewModeRx viewMode original:%s", Integer.valueOf( mapViewMode.getViewMode() ) ) );
			int viewMode;
			// maps the requested view modes 11-14 onto the SDK's two view modes
			switch ( mapViewMode.getViewMode() ) {
				case 11:
				case 14:
					viewMode = 1;
					break;
				case 12:
				case 13:
					viewMode = 2;
					break;
				// For example, 11 becomes 1 and 13 becomes 2, while 2 or 20 reach setMapViewMode
				// as they are.
				default:
					viewMode = mapViewMode.getViewMode();
					break;
			}
			NaviLog.logDebug(proxy.logTag, String.format("setMapViewModeRx viewMode converted:%s", Integer.valueOf(viewMode)));
			proxy.naviSdk.getAPIControl().setMapViewMode(viewMode, new BaseMapCallback<>(request, getCallback()));
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
