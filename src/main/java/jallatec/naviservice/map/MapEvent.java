/*
 * Event carried on the RxBus: an int code plus a payload of any type, both set only in the
 * constructor. MapEventDispatcher subscribes to this class on the bus.
 */
package jallatec.naviservice.map;

/**
 * @description map服务内事件
 */
public class MapEvent<T> {
    private T eventData;
    private int eventCode;

    public MapEvent(int eventCode, T eventData) {
        this.eventCode = eventCode;
        this.eventData = eventData;
    }

    public T getEventData() {
        return eventData;
    }

    public int getEventCode() {
        return eventCode;
    }


    @Override
    public String toString() {
        return "MapEvent{" +
                "eventData=" + eventData +
                ", eventCode=" + eventCode +
                '}';
    }
}
