// Stand-in for the Tencent TAES SDK POI search API (outside code, no registry serves it). It records
// each request; an along-road search waits for the host's answer (answerSearchByRoad).
package com.tencent.taes.remote.api.search;

import android.os.RemoteException;

import com.tencent.taes.remote.api.search.listener.PoiSearchByRoadListener;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchApi {

    private String lastKeyword;
    private int lastNearbyType = -1;
    private int favoritePageOpened;
    private final List<PoiSearchByRoadListener> pendingByRoad = new ArrayList<>();

    public synchronized void searchKeyword(String keyword) {
        lastKeyword = keyword;
    }

    public synchronized void searchNearby(int type, String keyword) {
        lastNearbyType = type;
        lastKeyword = keyword;
    }

    public synchronized void goFavoritePage() {
        favoritePageOpened++;
    }

    public synchronized void searchKeyWordByRoad(String keyword, PoiSearchByRoadListener listener) {
        lastKeyword = keyword;
        if (listener != null) {
            pendingByRoad.add(listener);
        }
    }

    public synchronized String getLastKeyword() {
        return lastKeyword;
    }

    public synchronized int getLastNearbyType() {
        return lastNearbyType;
    }

    public synchronized int getFavoritePageOpened() {
        return favoritePageOpened;
    }

    /**
     * The host's answer (a JSON list of POIs) to the pending along-road searches.
     */
    public void answerSearchByRoad(String keyword, String resultJson) {
        List<PoiSearchByRoadListener> pending;
        synchronized (this) {
            pending = new ArrayList<>(pendingByRoad);
            pendingByRoad.clear();
        }
        for (PoiSearchByRoadListener l : pending) {
            try {
                l.getInnerListener().onResult(keyword, resultJson);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
