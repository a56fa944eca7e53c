/*
 * Waits for the SDK connection, then starts an along-the-way search with the proxy's
 * alongTheWaySearch. The search model and the base callback go to it. super.run() always runs
 * first, before the blocking wait, so it also runs when the connection fails.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class AlongTheWaySearchTask extends BaseMapRequest {
    final BaseMapSdkProxy handler;
    /**
     * The search model, which also goes into the error reply. It is separate from the base model
     * given to the superclass.
     */
    final NaviBaseModel model;

    AlongTheWaySearchTask(BaseMapSdkProxy handler, NaviBaseModel baseModel, NaviBaseModel model) {
        super(baseModel);
        this.handler = handler;
        this.model = model;
    }

    @Override
    public void run() {
        super.run();
        // When the handler is unavailable, an error model with code 10026 is emitted and the
        // search is not started.
        if (!handler.waitForSdkConnect()) {
            getCallback().onNext(BaseMapProxy.createErrorModel(model,
                    10026));
            getCallback().onComplete();
            return;
        }
        handler.alongTheWaySearch(model, getCallback());
    }
}
