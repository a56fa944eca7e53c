// Stand-in for the Tencent TAES SDK along-road search callback (outside code, no registry serves it).
// Like OnSearchRouteCondInfoListener, it hands the service a binder-side inner listener.
package com.tencent.taes.remote.api.search.listener;

public abstract class PoiSearchByRoadListener {

    private final IPoiSearchByRoadListener mInnerListener = new IPoiSearchByRoadListener$Stub() {
        @Override
        public void onResult(String keyword, String result) {
            PoiSearchByRoadListener.this.onResult(keyword, result);
        }
    };

    public IPoiSearchByRoadListener getInnerListener() {
        return mInnerListener;
    }

    public abstract void onResult(String keyword, String result);
}
