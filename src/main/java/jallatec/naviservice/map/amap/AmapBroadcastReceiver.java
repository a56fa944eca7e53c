/*
 * Hands every received intent to a new AmapEventProcessor, which turns its extras into bus events.
 */
package jallatec.naviservice.map.amap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AmapBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        new AmapEventProcessor().processIntent(intent);
    }
}
