/*
 * Names the three outcomes a bind can report: success with the service binder, failure with an int
 * code and a text, or a later disconnection.
 */
package app.push.link;

import android.os.IBinder;

/**
 * Outcome of binding the push host's service.
 */
public interface LinkCallback {
    void onLinkSuccess(IBinder service);

    void onLinkFailed(int errorCode, String msg);

    void onLinkDisconnected();
}
