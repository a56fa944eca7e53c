/*
 * Pairs a type code string with a type name string, plus extras.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

public interface PoiType2 extends ExtrasHolder {

    String getTypeCode();

    String getTypeName();
}
