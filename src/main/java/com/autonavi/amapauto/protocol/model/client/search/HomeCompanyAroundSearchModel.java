/*
 * Request model for a search around home or company, tagged with protocol ID 30304. It extends the
 * protocol base directly, not the shared search base, so it keeps its own fields: search center,
 * keyword, radius (default 3000), sort rule (default 0) and result cap (default 10). writeToParcel
 * appends these five fields after the parent's in a fixed order, and the parcel constructor must
 * read them in exactly that order.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 家、公司周边搜索
 */
public class HomeCompanyAroundSearchModel extends ProtocolBaseModel {
    /**搜索中心*/
    private int searchCenter;
    /**关键字*/
    private String keyWord;
    /**范围*/
    private int radius = 3000;
    /**排序规则*/
    private int sortrule = 0;
    /**最多返回结果*/
    private int maxCount = 10;

    public HomeCompanyAroundSearchModel() {
        super();
        // 家、公司周边搜索协议号
        setProtocolID(30304);
    }

    public int getRadius(){
        return radius;
    }
    public int getSortrule(){
        return sortrule;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSortrule(int sortrule) {
        this.sortrule = sortrule;
    }

    public int getSearchCenter() {
        return searchCenter;
    }

    public void setSearchCenter(int searchCenter) {
        this.searchCenter = searchCenter;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.searchCenter);
        dest.writeString(this.keyWord);
        dest.writeInt(this.radius);
        dest.writeInt(this.sortrule);
        dest.writeInt(this.maxCount);
    }

    protected HomeCompanyAroundSearchModel(Parcel in) {
        super(in);
        // The order here must match writeToParcel field for field: center, keyword, radius, sort
        // rule, max count. If two ints were swapped, reading would not fail but the values would
        // land in the wrong fields.
        this.searchCenter = in.readInt();
        this.keyWord = in.readString();
        this.radius = in.readInt();
        this.sortrule = in.readInt();
        this.maxCount = in.readInt();
    }

    public static final Parcelable.Creator<HomeCompanyAroundSearchModel> CREATOR = new HomeCompanyAroundSearchModelCreator();
}
