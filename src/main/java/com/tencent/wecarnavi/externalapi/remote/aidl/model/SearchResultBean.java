/*
 * Plain holder of a result code and a list of NdlPoi, with no parcel support. The list is stored
 * and returned as the same reference and is null until it is set.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

import java.util.ArrayList;

/**
 * 搜索结果：结果码（0 为成功）和 POI 列表
 */
public class SearchResultBean {

    private int resultCode;
    private ArrayList<NdlPoi> list;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public ArrayList<NdlPoi> getList() {
        return list;
    }

    public void setList(ArrayList<NdlPoi> list) {
        this.list = list;
    }
}
