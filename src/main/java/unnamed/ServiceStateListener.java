/*
 * Callback for the three binding events a service client reports: connected, disconnected and
 * died.
 */
package unnamed;

/**
 * State of the binding to the AMap Auto JSON protocol service, as MapServiceManager reports it.
 */
public interface ServiceStateListener {
    void onServiceConnected();

    void onServiceDisconnected();

    void onServiceDied();
}
