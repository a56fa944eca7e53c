/*
 * Base for results: an integer result code plus inherited extras.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

public interface ResultInfo extends ExtrasHolder {

    int getResultCode();

}
