/*
 * Turns the SDK's traffic summary for a keyword into an RspTrafficSummaryInfo and delivers it. It
 * reads the request and log tag from the TrafficSummaryTask that created it.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspTrafficSummaryInfo;
import jallatec.naviservice.util.NaviLog;

class TrafficSummaryCallback extends BaseMapCallback<TrafficSummaryInfo> {
	
	final TrafficSummaryTask task;
	

	TrafficSummaryCallback(TrafficSummaryTask task, NaviBaseModel requestModel, io.reactivex.ObservableEmitter emitter) {
		super( requestModel, emitter );
		this.task = task;
	}

	@Override
	public void onSuccess(TrafficSummaryInfo genericResult) {
		// The response is tied to task.request and carries only the summary copied from the SDK
		// result.
		RspTrafficSummaryInfo trafficSummaryInfo = new RspTrafficSummaryInfo( task.request );
		trafficSummaryInfo.setTrafficSummaryInfo(genericResult.getTrafficSummary());
		NaviLog.logDebug( task.proxy.logTag, String.format( "getTrafficSummaryInfoRx rspTrafficSummaryInfo:%s", trafficSummaryInfo ) );
		deliver(trafficSummaryInfo);
	}

}
