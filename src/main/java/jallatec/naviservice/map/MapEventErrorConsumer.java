/*
 * Error handler for MapEventDispatcher's bus subscription; each error object is only logged as a
 * warning, through its string form.
 */
package jallatec.naviservice.map;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class MapEventErrorConsumer implements Consumer {
    final MapEventDispatcher dispatcher;

    MapEventErrorConsumer(MapEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void accept(Object o) {
        NaviLog.logWarn("MapEventDispatcher", "onError:" + o);
    }
}
