/*
 * Entry point implementing MapApi. Callers get the one shared instance through getInstance, call
 * init to bind the navigation service through the NaviClient singleton, then use getAPIControl for
 * requests and destory to unbind. The stored Context is used for both binding and unbinding, so it
 * must be set before init and must still be valid at destory.
 */
package com.jallatec.navi.sdk;

import android.content.Context;
import android.os.Bundle;

import com.jallatec.navi.api.MapApi;
import com.jallatec.navi.callback.Lifecycle;
import com.jallatec.navi.callback.MapEventListener;
import com.jallatec.navi.api2.NaviApi;
import com.jallatec.navi.sdk.callback.NaviClient;
import com.jallatec.navi.sdk.control.NaviApiControl;

public class NaviEntry implements MapApi {

  /**
   * Stays null until the first getAPIControl call creates it.
   */
  private NaviApi naviApi = null;
  private Context context;

  NaviEntry() {
  }

  public static NaviEntry getInstance(Context mContext) {
    NaviEntry instance = SdkHolder.instance;
    // Each call replaces the Context on the single shared instance, so the latest caller's Context
    // is the one used for binding and unbinding.
    instance.setContext(mContext);
    return instance;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  @Override
  public void init(Lifecycle callback) {
    // When NaviClient is already connected, the new callback is not registered and no second bind
    // is attempted.
    if (!NaviClient.getInstance().isConnected()) {
      NaviClient.getInstance().setConnectionHandler(callback);
      NaviClient.getInstance().bindNaviService(context);
    }

  }

  @Override
  public NaviApi getAPIControl() {
    // Created on the first call and the same object is returned afterwards.
    if (naviApi == null) {
      naviApi = new NaviApiControl();
    }
    return naviApi;
  }

  @Override
  public void setMapEventListener(MapEventListener callback) {
    NaviClient.getInstance().setConnectionListener(callback);
  }

  /**
   * Always returns null; this implementation supplies no extras.
   */
  @Override
  public Bundle getExtras() {
    return null;
  }

  /**
   * Unbinds with whatever Context was last set through getInstance or setContext.
   */
  @Override
  public void destory() {
    NaviClient.getInstance().unbindNaviService(context);
  }
}
