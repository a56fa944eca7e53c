/*
 * Parcelable factory that rebuilds StatisticsPage objects through their Parcel constructor and
 * allocates typed arrays of them.
 */
package com.jallatec.statisticssdk.plugin.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class StatisticsPageCreator implements Parcelable.Creator<StatisticsPage> {
    StatisticsPageCreator() {
    }

    public StatisticsPage createFromParcel(Parcel in) {
        return new StatisticsPage(in);
    }

    public StatisticsPage[] newArray(int size) {
        return new StatisticsPage[size];
    }
}
