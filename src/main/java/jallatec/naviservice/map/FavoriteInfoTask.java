/*
 * Runs a favorite-info request through the proxy once it is connected; otherwise it emits an error
 * model with code 10026 and completes.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class FavoriteInfoTask extends BaseMapRequest {
	
	final BaseMapSdkProxy proxy;
	final NaviBaseModel request;
	

	FavoriteInfoTask(BaseMapSdkProxy proxy, NaviBaseModel baseModel, NaviBaseModel requestModel) {
		super( baseModel );
		this.proxy = proxy;
		this.request = requestModel;
	}

	@Override
	public void run() {
		super.run();
		if ( proxy.waitForSdkConnect() ) {
			// The proxy receives the task's callback and emits the result itself.
			proxy.getFavoriteInfo(request,getCallback());
		} else {
			getCallback().onNext(BaseMapProxy.createErrorModel(request,10026));
			getCallback().onComplete();
		}
	}

}
