/*
 * Adapter created by PoiSearchListener that holds its owner only weakly and forwards each onResult
 * call to it. When the owner was null or has been collected, the result is dropped without error.
 */
package com.tencent.taes.remote.api.search.listener;

import com.tencent.taes.remote.api.search.bean.PoiSearchResult;

import java.lang.ref.WeakReference;

class PoiSearchListener$InnerListener extends IPoiSearchListener$Stub {
    WeakReference<PoiSearchListener> mOuterListenerRef;

    public PoiSearchListener$InnerListener(PoiSearchListener listener) {
        // A null listener leaves the reference null, and onResult checks for that.
        if (listener != null) {
            mOuterListenerRef = new WeakReference<>(listener);
        }
    }

    @Override
    public void onResult(String bundle, PoiSearchResult poiSearchResult) {
        PoiSearchListener outerListener = null;

        if (mOuterListenerRef != null) {
            outerListener = mOuterListenerRef.get();
        }

        if (outerListener != null) {
            outerListener.onResult(bundle, poiSearchResult);
        }
    }
}
