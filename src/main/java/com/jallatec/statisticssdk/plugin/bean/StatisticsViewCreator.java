package com.jallatec.statisticssdk.plugin.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory that rebuilds StatisticsView objects through their protected Parcel
 * constructor and allocates typed arrays of them.
 */
final class StatisticsViewCreator implements Parcelable.Creator<StatisticsView> {
    StatisticsViewCreator() {
    }

    public StatisticsView createFromParcel(Parcel in) {
        return new StatisticsView(in);
    }

    public StatisticsView[] newArray(int size) {
        return new StatisticsView[size];
    }
}
