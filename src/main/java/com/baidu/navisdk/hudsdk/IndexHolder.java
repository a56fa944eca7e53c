package com.baidu.navisdk.hudsdk;

public class IndexHolder {
    public int value;

    public IndexHolder() {
    }

    /**
     * Same as reading value directly, because the field is also public.
     */
    public int getValue() {
        return this.value;
    }

    public int tunnelState;
}
