/*
 * Common base that keeps the Context each monitor subclass passes to its SDK calls.
 */
package jallatec.naviservice.sysevt.monitors;

import android.content.Context;

/**
 * 基类
 */

public abstract class BaseMonitor {

    protected Context context;

    public BaseMonitor(Context ctx){
        this.context = ctx;
    }


}
