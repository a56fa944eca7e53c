package jallatec.naviservice.sysevt.monitors;

import android.content.Context;

public abstract class EventMonitor extends BaseMonitor{

    protected AccStatusListener listener;

    public EventMonitor(Context context) {
        super(context);
    }

    /**
     * Returns this so start can be chained; ACCStateMonitorForK overrides it to store the listener in
     * its own field.
     */
    public EventMonitor setListener(AccStatusListener listener){
        this.listener = listener;
        return this;
    }

    public abstract void start();
    public abstract boolean matchesAccStatus(int value);
    public abstract void stop();
    public abstract boolean isAccSupported();

}
