/*
 * Turns the SDK's route-plan answer into a service reply. A missing or empty route list becomes a
 * NaviErrorModel. Otherwise the proxy converts the routes into an RspRoutePlanResult, which is
 * logged and handed to BaseMapCallback's deliver. Both replies are built on the request model, not
 * on the base model given to the superclass.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.RoutePlanInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.service.RspRoutePlanResult;
import jallatec.naviservice.util.NaviLog;

class RoutePlanOrNaviCallback extends BaseMapCallback<RoutePlanInfo> {
	
	final BaseMapSdkProxy proxy;
	/**
	 * The model passed to both reply constructors. The error reply and the success reply therefore
	 * carry the same request.
	 */
	final NaviBaseModel request;
	

	RoutePlanOrNaviCallback(BaseMapSdkProxy proxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter emitter, NaviBaseModel requestModel) {
		super( baseModel, emitter );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void onSuccess(RoutePlanInfo genericResult) {
		// A null result, a null route list or an empty route list all deliver error code 10016
		// instead of an empty route result.
		if ( genericResult == null || genericResult.getRouteInfos() == null || genericResult.getRouteInfos().size() == 0 ) {
			NaviErrorModel errorModel = new NaviErrorModel( request );
			errorModel.setErrorCode(10016);
			deliver(errorModel);
			return;
		} else {
			RspRoutePlanResult routePlanResult = new RspRoutePlanResult( request );
			// Every returned route is converted, and -1 is passed unchanged as the second
			// argument.
			routePlanResult.setRouteInfoList(proxy.parseRouteInfos(genericResult.getRouteInfos(),-1));
			// Logged under the proxy's logTag, so this line appears with the proxy's own log
			// output.
			NaviLog.logDebug( proxy.logTag, String.format( "requestRoutePlanOrNavi rspRoutePlanResult:%s", routePlanResult ) );
			deliver(routePlanResult);
			return;
		}
	}

}
