/*
 * Wraps one POI category code in an immutable holder; the final field fixes the code when the
 * object is built.
 */
package com.jallatec.sdk.lbs;

/**
 * POI category of a keyword fence, sent to the fence service as its code.
 */
public class PoiType {

    private final int type;

    public PoiType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
