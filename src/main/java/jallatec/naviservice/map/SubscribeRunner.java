/*
 * Turns a BaseMapRequest into an Observable source: each subscription stores its emitter in the
 * request and then runs the request directly on the subscribing thread.
 */
package jallatec.naviservice.map;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

class SubscribeRunner implements io.reactivex.ObservableOnSubscribe<NaviBaseModel> {
    final BaseMapProxy vendor;
    final BaseMapRequest request;

    SubscribeRunner(BaseMapProxy vendor, BaseMapRequest request) {
        this.vendor = vendor;
        this.request = request;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<NaviBaseModel> emitter) {
        // Must precede run(), because subclasses read the emitter through getCallback().
        request.setCallback(emitter);
        request.run();
    }
}
