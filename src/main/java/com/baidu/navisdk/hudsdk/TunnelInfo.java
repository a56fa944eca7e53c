/*
 * Public ints value and tunnelState; getValue returns value, and tunnelState has no accessor.
 */
package com.baidu.navisdk.hudsdk;

public class TunnelInfo {
    public int value;

    public TunnelInfo() {
    }

    /**
     * Same as reading value directly, because the field is also public.
     */
    public int getValue() {
        return this.value;
    }

    public int tunnelState;
}
