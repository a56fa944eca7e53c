/*
 * Process-wide event bus: post pushes any object into a serialized PublishRelay, and subscribe
 * receives only objects of the given type. It subscribes on the first scheduler and delivers on
 * the second.
 */
package jallatec.naviservice.util;

import io.reactivex.Scheduler;

public class RxBus {

    private com.jakewharton.rxrelay2.Relay<Object> bus = null;

    RxBus() {
        bus = com.jakewharton.rxrelay2.PublishRelay.create().toSerialized();
    }

    public final static RxBus getInstance() {
        // RxBusHolder creates the single instance the first time it is touched here.
        return RxBusHolder.instance;
    }

    public void post(Object obj) {
        bus.accept(obj);
    }

    private <T> io.reactivex.Observable<T> toObservable(Class<T> tClass) {
        return bus.ofType(tClass);
    }

    public <T> io.reactivex.disposables.Disposable subscribe(Class<T> tClass, Scheduler order, Scheduler order2, io.reactivex.functions.Consumer<T> consumer, io.reactivex.functions.Consumer errConsumer) {
        return toObservable(tClass).subscribeOn(order).observeOn(order2).subscribe(consumer, errConsumer);
    }

}
