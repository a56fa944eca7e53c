/*
 * Mutable holder for a search result: a text field, a count and a list of SearchPoi, each read and
 * written through plain accessors with no checks.
 */
package com.baidu.naviauto.sdk.api.bean;

import java.util.List;

public class AlongSearchData {
    private String searchOne;
    /**
     * Set apart from mSearchPoi; nothing keeps it equal to the list's length, so callers must keep
     * the two in step.
     */
    private int size;
    private List<SearchPoi> mSearchPoi;

    public String getSearchOne() {
        return searchOne;
    }

    public void setSearchOne(String searchOne) {
        this.searchOne = searchOne;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<SearchPoi> getmSearchPoi() {
        return mSearchPoi;
    }

    public void setmSearchPoi(List<SearchPoi> mSearchPoi) {
        this.mSearchPoi = mSearchPoi;
    }
}
