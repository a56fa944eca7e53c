/*
 * Turns the SDK's traffic summary for a stretch ahead into an RspTrafficSummaryInfo and delivers
 * it on the stream. It reads the request and log tag from the FrontTrafficRadioTask that created
 * it, so it must be given that task.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.info.TrafficSummaryInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspTrafficSummaryInfo;
import jallatec.naviservice.util.NaviLog;

class FrontTrafficRadioCallback extends BaseMapCallback<TrafficSummaryInfo> {
	
	final FrontTrafficRadioTask task;
	

	FrontTrafficRadioCallback(FrontTrafficRadioTask task, NaviBaseModel requestModel, io.reactivex.ObservableEmitter emitter) {
		super( requestModel, emitter );
		this.task = task;
	}

	@Override
	public void onSuccess(TrafficSummaryInfo genericResult) {
		// The response is tied to task.request, the same model the task passes as requestModel,
		// and copies only the summary from the SDK result.
		RspTrafficSummaryInfo trafficSummaryInfo = new RspTrafficSummaryInfo( task.request );
		trafficSummaryInfo.setTrafficSummaryInfo(genericResult.getTrafficSummary());
		NaviLog.logDebug( task.proxy.logTag, String.format( "requestFrontTrafficRadioRx rspTrafficSummaryInfo:%s", trafficSummaryInfo ) );
		deliver(trafficSummaryInfo);
	}

}
