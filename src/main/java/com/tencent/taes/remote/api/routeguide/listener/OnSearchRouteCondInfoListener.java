/*
 * Callers subclass this and pass getInnerListener() to the remote service, and results come back
 * on the main thread through onRoadCondInfo. The inner listener refers back only weakly, so keep
 * this object reachable while waiting.
 */
package com.tencent.taes.remote.api.routeguide.listener;

import com.tencent.taes.remote.api.routeguide.IRouteGuideListener;

/**
 * 路况查询监听器。
 *
 */
public abstract class OnSearchRouteCondInfoListener {

    private IRouteGuideListener mInnerListener;

    public OnSearchRouteCondInfoListener() {
        mInnerListener = new MainThreadRouteCondInfoListener(this);
    }

    public IRouteGuideListener getInnerListener() {
        return mInnerListener;
    }

    /**
     * 获取周边路况返回。
     *
     * @param info 路况信息。
     */
    public abstract void onRoadCondInfo(String info);
}
