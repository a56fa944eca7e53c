/*
 * Handler on the fence proxy's worker looper. It unwraps GLOBAL_MAP_EVENT messages holding a
 * MapEvent and passes them to FenceApiProxy.handleMapEvent, so all fence distance checks run one
 * after another on that single thread.
 */
package jallatec.naviservice.fence;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import jallatec.naviservice.map.MapEvent;

class FenceProxyHandler extends Handler {
    final FenceApiProxy proxy;

    FenceProxyHandler(FenceApiProxy proxy, Looper looper) {
        super(looper);
        this.proxy = proxy;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case FenceApiProxy.GLOBAL_MAP_EVENT:
                // A message with this code but a different payload type is dropped.
                if (msg.obj instanceof MapEvent) {
                    proxy.handleMapEvent((MapEvent) msg.obj);
                }
                break;

            default:
                break;
        }
    }
}
