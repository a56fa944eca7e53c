/*
 * Holds search result points and exposes them as a PoiListInfo with a fixed result code of 10000.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.info.PoiListInfo;
import com.jallatec.navi.model.SearchPoi2;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchResultVO implements PoiListInfo {

    private List<SearchResultPoiVO> list;

    public PoiSearchResultVO(List<SearchResultPoiVO> list) {
        this.list = list;
    }

    @Override
    public int getResultCode() {
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }

    public List<Object> getSuggestCitys(){
        return null;
    }

    @Override
    public List<SearchPoi2> getPOIList() {
        // Never returns null. A null or empty list gives a new empty list. Otherwise the points
        // are copied into a new list typed as SearchPoi2, so changes to the returned list do not
        // reach the stored one.
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        } else {
            List<SearchPoi2> supers = new ArrayList<>();
            supers.addAll(list);
            return supers;
        }
    }
}
