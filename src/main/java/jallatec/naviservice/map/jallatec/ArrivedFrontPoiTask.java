/*
 * Background request that asks the SDK about the next point ahead of a given type and sends the
 * answer through ArrivedFrontPoiCallback. run first does the base work, then waits for the SDK
 * connection. If there is no connection it ends the stream with an error. Otherwise it starts the
 * SDK query.
 */
package jallatec.naviservice.map.jallatec;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.client.SearchAround;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.map.BaseMapProxy;
import jallatec.naviservice.util.NaviLog;

class ArrivedFrontPoiTask extends BaseMapRequest {


    final NaviBaseModel request;
    private final JallatecMapProxy proxy;

    ArrivedFrontPoiTask(JallatecMapProxy proxy, NaviBaseModel callback, NaviBaseModel request) {
        super(callback);
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void run() {
        super.run();

        NaviLog.logDebug("JallatecMapProxy", "getArrivedFrontPoiInfo");
        // If the SDK is still not connected after waiting, the caller gets an error model with
        // code 10026 and then completion, and no SDK query is made.
        if(!proxy.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(request, 10026));
            getCallback().onComplete();
            return;
        }
        // The request must be a SearchAround, or this cast throws. Its keyword is turned into a
        // type number and sent as text: a keyword of 隧道 becomes 6 and is sent as "6".
        SearchAround aroundRequest = (SearchAround) request;
        proxy.naviSdk.getAPIControl().getArrivedFrontPoiInfo(Integer.toString(proxy.keywordToType(aroundRequest.getKeywords()))
                , new ArrivedFrontPoiCallback(this, request, getCallback()));
    }

}
