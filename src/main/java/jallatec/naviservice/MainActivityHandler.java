/*
 * Handler bound to the main looper that turns message codes 1001 and 1002 into calls on its
 * MainActivity, so those calls always run on the main thread.
 */
package jallatec.naviservice;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Drives the two sample feeds of MainActivity: 1001 the guide info, 1002 the lanes. Each send
 * schedules its own next tick.
 */
class MainActivityHandler extends Handler {

    private final MainActivity activity;

    MainActivityHandler(MainActivity activity) {
        // Fixed to the main looper, whichever thread constructs the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                activity.sendGuideInfo();
                break;
            case 1002:
                activity.sendLane();
                break;
            default:
                break;
        }
    }
}
