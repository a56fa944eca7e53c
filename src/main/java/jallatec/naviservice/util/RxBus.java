package jallatec.naviservice.util;

import io.reactivex.h_2;

public class RxBus {

    private com.a.a.d<Object> bus = null;

    RxBus() {
        bus = com.a.a.b_2.a().b();
    }

    public final static RxBus getInstance() {
        // RxBusHolder is loaded on the first call here, so the bus is created lazily and only
        // once.
        return RxBusHolder.instance;
    }

    public void post(Object obj) {
        bus.a(obj);
    }

    private <T> io.reactivex.c_2<T> toObservable(Class<T> tClass) {
        return bus.b(tClass);
    }

    public <T> io.reactivex.b.b_2 subscribe(Class<T> tClass, h_2 order, h_2 order2, io.reactivex.c.d<T> consumer, io.reactivex.c.d errConsumer) {
        return toObservable(tClass).b(order).a(order2).a(consumer, errConsumer);
    }

}
