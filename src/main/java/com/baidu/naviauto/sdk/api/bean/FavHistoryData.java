/*
 * Plain record with public fields and no behavior; the empty constructor leaves strings null, nID
 * 0 and bIsSync false.
 */
package com.baidu.naviauto.sdk.api.bean;

public class FavHistoryData {
    public int nID;
    public String strHisValue;
    public String strHisExtraValue;
    public String l1c2Str;
    public boolean bIsSync;
    public String fbid;
    public String addTimesec;

    public FavHistoryData() {

    }
}
