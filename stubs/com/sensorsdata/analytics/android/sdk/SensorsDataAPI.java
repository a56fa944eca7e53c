// Stand-in for the maker's SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI): keeps the
// super and dynamic properties and the distinct id, and hands each tracked event, with those properties, to the
// data-center upload graph (com.jallatec.upload) by its destination: DATA -> flow 4081, SCENE -> 4082, BOTH -> both.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.util.Log;

import com.jallatec.dataprovidersdk.UploadToEnum;
import com.jallatec.upload.UploadDispatcher;
import com.jallatec.upload.di.DatacenterComponent;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final String TAG = "SensorsDataAPI";
    private static SensorsDataAPI instance;

    private final Context context;
    private final SAConfigOptions options;
    private final JSONObject superProperties = new JSONObject();
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private String distinctId;
    private UploadDispatcher dispatcher;

    private SensorsDataAPI(Context context, SAConfigOptions options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized SensorsDataAPI startWithConfigOptions(Context context, SAConfigOptions options) {
        if (instance == null) {
            instance = new SensorsDataAPI(context == null ? null : context.getApplicationContext(), options);
        }
        return instance;
    }

    /** Before start, an instance with no context is returned: it keeps properties but uploads nothing. */
    public static synchronized SensorsDataAPI sharedInstance() {
        if (instance == null) {
            return new SensorsDataAPI(null, null);
        }
        return instance;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        try {
            merge(superProperties, properties);
        } catch (JSONException e) {
            Log.e(TAG, "registerSuperProperties", e);
        }
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties dynamicSuperProperties) {
        this.dynamicSuperProperties = dynamicSuperProperties;
    }

    public void track(String eventName, JSONObject properties, UploadToEnum uploadTo) {
        // This event holds only distinct_id, event and properties, while events built by the
        // SensorsData SDK also carry fields such as type and time.
        JSONObject event = new JSONObject();
        UploadDispatcher target;
        try {
            JSONObject all = new JSONObject();
            synchronized (this) {
                merge(all, superProperties);
                if (dynamicSuperProperties != null) {
                    JSONObject dynamic = dynamicSuperProperties.getDynamicSuperProperties();
                    if (dynamic != null) {
                        merge(all, dynamic);
                    }
                }
                if (distinctId != null) {
                    event.put("distinct_id", distinctId);
                }
                if (dispatcher == null && context != null) {
                    dispatcher = DatacenterComponent.factory().createComponent(context).getDatacenter();
                }
                target = dispatcher;
            }
            if (properties != null) {
                merge(all, properties);
            }
            event.put("event", eventName);
            event.put("properties", all);
        } catch (JSONException e) {
            Log.e(TAG, "track " + eventName, e);
            return;
        }
        if (options != null && options.logEnabled) {
            Log.i(TAG, "track: " + event);
        }
        if (target == null) {
            return;
        }
        // Events go to the in-app upload dispatcher and nothing is posted to the configured server
        // URL, unlike the SensorsData SDK.
        int flowId = uploadTo == UploadToEnum.DATA ? 4081 : uploadTo == UploadToEnum.SCENE ? 4082 : 0;
        target.upload(event, flowId);
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }
}
