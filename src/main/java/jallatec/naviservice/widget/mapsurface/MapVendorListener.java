/*
 * Callback for a map vendor's disconnection, which MapSurfaceManager registers with AmapRegistry.
 */
package jallatec.naviservice.widget.mapsurface;

public interface MapVendorListener {
    void onVendorDisconnected(int vendor);
}
