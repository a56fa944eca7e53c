/*
 * Presents a POI's type as a PoiType2 view over the owning PoiImpl's JSON. Only the type code is
 * read, from the Typecode key, and a null poisJson or missing key gives null. The name and extras
 * are always null.
 */
package com.autonavi.amapauto.mapsdk.model;

import android.os.Bundle;

import com.jallatec.navi.model.PoiType2;

public class PoiTypeImpl implements PoiType2 {
    public final PoiImpl outer;

    public PoiTypeImpl(PoiImpl outer) {
        this.outer = outer;
    }

    @Override
    public String getTypeName() {
        return null;
    }

    @Override
    public String getTypeCode() {
        if (outer.poisJson == null) {
            return null;
        }
        return outer.poisJson.optString("Typecode", null);
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public String toString() {
        return "IPoiType:{"
                + " getTypeName=" + getTypeName()
                + " getTypeCode=" + getTypeCode()
                + "}";
    }
}
