package jallatec.naviservice.map;

import jallatec.naviservice.util.NaviLog;

import io.reactivex.functions.Consumer;

class MapEventConsumer implements Consumer<MapEvent> {
    final MapEventDispatcher dispatcher;
    final MapEventListener listener;

    MapEventConsumer(MapEventDispatcher dispatcher, MapEventListener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public void accept(MapEvent mapEvent) {
        // Any Throwable from the listener is caught and logged, so a listener failure never leaves
        // accept().
        try {
            if (listener != null) {
                listener.onEvent(mapEvent);
            }
        } catch (Throwable e) {
            NaviLog.logWarnWithThrowable("MapEventDispatcher", "dispatch MapEvent occur exception", e);
        }
    }
}
