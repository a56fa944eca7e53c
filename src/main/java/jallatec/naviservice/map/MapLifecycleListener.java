/*
 * Callbacks an implementer receives as the map becomes ready, pauses or stops.
 */
package jallatec.naviservice.map;

/**
 * 地图生命周期回调
 */
public interface MapLifecycleListener {

    void onMapReady();

    void onMapPause();

    void onMapStop();
}
