/*
 * Handles the result of a map launch. When the SDK reports a launch error, it asks the SDK to
 * bring the map back instead. The backToMap result goes to a second emitter, resultEmitter, not
 * the one given to BaseMapCallback. Success handling is inherited unchanged from BaseMapCallback.
 */
package jallatec.naviservice.map;

import com.jallatec.navi.model.ErrorInfo;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import jallatec.naviservice.util.NaviLog;

class LaunchMapCallback extends BaseMapCallback<ResultInfo> {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	/**
	 * resultEmitter receives the outcome of the fallback backToMap call.
	 */
	final io.reactivex.ObservableEmitter resultEmitter;
	

	LaunchMapCallback(BaseMapSdkProxy proxy, NaviBaseModel baseModel, io.reactivex.ObservableEmitter emitter, NaviBaseModel requestModel, io.reactivex.ObservableEmitter resultEmitter) {
		super( baseModel, emitter );
		this.proxy = proxy;
		this.request = requestModel;
		this.resultEmitter = resultEmitter;
	}

	@Override
	public void onError(ErrorInfo errorModel) {
		// The error message is appended directly after "failed" with no separator.
		NaviLog.logDebug( proxy.logTag, "launchMap failed" + errorModel.getErrorMessage() );
		// falls back to bringing the map to the front when launching fails
		proxy.naviSdk.getAPIControl().backToMap(new BaseMapCallback<>( request, resultEmitter ));
	}

}
