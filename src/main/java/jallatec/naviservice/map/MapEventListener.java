/*
 * Callback that MapEventDispatcher invokes, through MapEventConsumer, for each MapEvent received.
 */
package jallatec.naviservice.map;

public interface MapEventListener {

    public void onEvent(MapEvent event);

}
