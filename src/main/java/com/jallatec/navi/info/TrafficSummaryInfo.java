/*
 * Result type for getFrontTraffic and getTrafficSummaryInfo callbacks, carrying the whole summary
 * as one String.
 */
package com.jallatec.navi.info;

import com.jallatec.navi.model.ResultInfo;

public interface TrafficSummaryInfo extends ResultInfo {
     String getTrafficSummary();
}
