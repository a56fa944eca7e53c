/*
 * Consumer that, whenever it receives a value, dispatches a stored request through the map proxy
 * and passes the result to a given observer.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import jallatec.naviservice.map.BaseMapProxy;

import io.reactivex.Observer;

import java.util.concurrent.TimeUnit;

class RequestTimeoutConsumer implements io.reactivex.functions.Consumer<Integer> {
    final StatisticsManager owner;
    final BaseMapProxy mapService;
    final NaviBaseModel model;
    final Observer callback;


    RequestTimeoutConsumer(StatisticsManager owner, BaseMapProxy mapService, NaviBaseModel model, Observer callback) {
        this.owner = owner;
        this.mapService = mapService;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void accept(Integer integer) {
        // The received integer is ignored. If no response arrives within 10 seconds, RxJava's
        // timeout operator signals a TimeoutException to the callback's onError.
        this.mapService.dispatchAsyncRequest(this.model).timeout(10L, TimeUnit.SECONDS).subscribe(this.callback);
    }
}
