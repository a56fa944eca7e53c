/*
 * Adds a long request timeout to extras; Poi and every request-package parameter type extend it.
 */
package com.jallatec.navi.model;

import com.jallatec.navi.api.base.ExtrasHolder;

public interface TimedRequest extends ExtrasHolder {
    long getRequestTimeout();
}
