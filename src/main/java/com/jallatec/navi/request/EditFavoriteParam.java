/*
 * Carries an int operation, an int favorite count and a Poi, with the inherited timeout.
 */
package com.jallatec.navi.request;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.TimedRequest;

public interface EditFavoriteParam extends TimedRequest {
    int getOperation();

    int getFavoriteCount();

    Poi getPoi();
}
