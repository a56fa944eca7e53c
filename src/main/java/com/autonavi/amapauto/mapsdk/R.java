package com.autonavi.amapauto.mapsdk;

public final class R {
    // Avoid instance
    private R() {
    }
}
