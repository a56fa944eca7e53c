/*
 * Forwards JSON events to the scene data center, but only while the connection is ready and the
 * event's name is in the care list. SceneStateListener and CareListListener set both fields from
 * the data-center callbacks that init() starts.
 */
package com.jallatec.upload;

import android.content.Context;
import android.util.Log;

import com.jallatec.smartscene.sdk.datacenter.SceneDataCenterApi;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class SceneEngineManager {

  SceneDataCenterApi dataCenter;
  boolean ready;
  List<String> careList;
  private Context context;

  SceneEngineManager(Context appContext, SceneDataCenterApi api) {
    context = appContext;
    dataCenter = api;
    registerListener();
  }

  private void registerListener() {
    dataCenter.init(context, new SceneStateListener(this));
  }

  public void dispatchEvent(JSONObject data) {
    if (!ready || careList == null) {
      return;
    }

    try {
      // A data object without an "event" string throws JSONException, and the event is dropped
      // without logging.
      String eventName = data.getString("event");
      Log.i("SceneEngineManager", "prepare send, eventName is " + eventName);

      if (!careList.contains(eventName)) {
        return;
      }

      dataCenter.sendEvent(data.toString());

      Log.i("SceneEngineManager", "has been sent, eventName is " + eventName);
    } catch (JSONException e) {
      // do nothing
    }
  }

  /**
   * Comma-joins names for logging: [a, b] gives "a,b", and null or an empty list gives an empty
   * string.
   */
  String joinNames(List<String> names) {
    if (names == null || names.size() == 0) {
      return "";
    }

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < names.size(); i++) {
      if (i == names.size() - 1) {
        sb.append(names.get(i));
      } else {
        sb.append(names.get(i)).append(",");
      }
    }
    return sb.toString();
  }
}
