// Stand-in for SensorsData analytics SDK dynamic super properties callback (com.sensorsdata.analytics.android.sdk).
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
