/*
 * Pairs an int via index with a Poi, plus the inherited timeout.
 */
package com.jallatec.navi.request;

import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.TimedRequest;

public interface ViaParam extends TimedRequest {

    int getViaIndex();

    Poi getPoi();
}
