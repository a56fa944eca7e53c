/*
 * Callback through which an ACC monitor reports each new ACC status value.
 */
package jallatec.naviservice.sysevt.monitors;

public interface AccStatusListener {
    void onAccStatusChanged(int flag);
}
