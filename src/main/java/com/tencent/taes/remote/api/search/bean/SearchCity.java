/*
 * Carries a city name and an opaque byte payload through a Parcel. writeToParcel writes the name
 * and then the payload, and the protected constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.tencent.taes.remote.api.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCity implements Parcelable {

    /**
     * 城市名称
     */
    public String cityName;
    /**
     * 透传信息
     */
    public byte[] payload;

    public SearchCity() {
    }

    /**
     * 序列化操作
     *
     * @param parcel 一个可持续存储的对象,对于进程中的通信,它允许原始对象, 使它们能够节省初始化。上面准备处理.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(cityName);
        parcel.writeByteArray(payload);
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so no content flags are
        // reported.
        return 0;
    }

    public static final Creator<SearchCity> CREATOR = new SearchCity$1();

    protected SearchCity(Parcel in) {
        cityName = in.readString();
        payload = in.createByteArray();
    }

    @Override
    public String toString() {
        // The payload is left out of the string form.
        return "SearchCity{" +
                "cityName=" + cityName +
                '}';
    }
}
