/*
 * Converts the SDK's highway exit info into an RspHighwayExitInfo tied to the request and delivers
 * it on the stream.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.HighwayExitInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspHighwayExitInfo;
import jallatec.naviservice.util.NaviLog;

class HighwayExitCallback extends BaseMapCallback<HighwayExitInfo> {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	/**
	 * baseModel and emitter go to BaseMapCallback; requestModel is what the response is built on.
	 */
	HighwayExitCallback(BaseMapSdkProxy proxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter emitter, NaviBaseModel requestModel) {
		super( baseModel, emitter );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void onSuccess(HighwayExitInfo genericResult) {

		RspHighwayExitInfo highwayExitInfo = new RspHighwayExitInfo( request );
		highwayExitInfo.setEtaDistance(genericResult.getETADistance());
		highwayExitInfo.setEtaTime(genericResult.getETATime());
		highwayExitInfo.setExitDirection(genericResult.getExitDirection());
		// The SDK's exit serial number is stored as the response's exit number string.
		highwayExitInfo.setExitNumStr(genericResult.getExitSerialNumber());
		NaviLog.logDebug( proxy.logTag, String.format( "getHighwayExitRx rspHighwayExitInfo:%s", highwayExitInfo ) );
		deliver(highwayExitInfo);
	}

}
