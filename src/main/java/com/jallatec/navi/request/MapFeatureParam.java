/*
 * Carries only an int feature id beyond the inherited timeout.
 */
package com.jallatec.navi.request;

import com.jallatec.navi.model.TimedRequest;

public interface MapFeatureParam extends TimedRequest {
    int getFeatureId();
}
