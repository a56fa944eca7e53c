/*
 * Describes a search POI as a title, an address and an opaque byte payload that can cross a
 * Parcel. writeToParcel writes the three fields in a fixed order, and the protected constructor,
 * reached through CREATOR, must read them back in exactly that order.
 */
package com.tencent.taes.remote.api.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 搜索引擎 Poi数据结构
 */
public class SearchPoi implements Parcelable {

    /**
     * POI名称
     */
    public String title;
    /**
     * POI 地址
     */
    public String address;
    /**
     * 透传信息
     */
    public byte[] payload;

    public SearchPoi() {
    }

    /**
     * 序列化操作
     *
     * @param parcel 一个可持续存储的对象,对于进程中的通信,它允许原始对象, 使它们能够节省初始化。上面准备处理.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(address);
        parcel.writeByteArray(payload);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchPoi> CREATOR = new SearchPoi$1();

    protected SearchPoi(Parcel in) {
        title = in.readString();
        address = in.readString();
        // Reading title and address in swapped order would silently exchange the two strings.
        payload = in.createByteArray();
    }

    @Override
    public String toString() {
        // The payload is omitted here, so logs show only the title and the address.
        return "SearchPoi{" +
                "title=" + title +
                ", address=" + address +
                '}';
    }
}
