/*
 * Parcelable bean with a package name, page ID and page name; the fields are written and read in
 * that order, so the two methods must change together.
 */
package com.jallatec.statisticssdk.plugin.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A page of an app for the statistics plugin, parcelled like StatisticsView: pkgName, pageId,
 * pageName.
 */
public class StatisticsPage implements Parcelable {

    /**
     * Creation from a Parcel goes through StatisticsPageCreator rather than an inline creator.
     */
    public static final Creator<StatisticsPage> CREATOR = new StatisticsPageCreator();

    private String pkgName;

    private int pageId;

    private String pageName;

    public StatisticsPage() {
    }

    protected StatisticsPage(Parcel in) {
        pkgName = in.readString();
        pageId = in.readInt();
        pageName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(pkgName);
        dest.writeInt(pageId);
        dest.writeString(pageName);
    }
}
