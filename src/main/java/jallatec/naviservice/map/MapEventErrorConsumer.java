package jallatec.naviservice.map;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.c.d;

/**
 * This is the second consumer given to RxBus.subscribe, and it only logs what it receives as a
 * warning.
 */
class MapEventErrorConsumer implements d {
    final MapEventDispatcher dispatcher;

    MapEventErrorConsumer(MapEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void a(Object o) {
        NaviLog.logWarn("MapEventDispatcher", "onError:" + o);
    }
}
