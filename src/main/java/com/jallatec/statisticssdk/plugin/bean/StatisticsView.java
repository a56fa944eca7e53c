/*
 * Parcelable record of a package name, page id and page name. The parcel carries only these three
 * fields in a fixed order. The View reference is kept locally and shown in toString but never
 * written, so a copy rebuilt from a parcel has a null view.
 */
package com.jallatec.statisticssdk.plugin.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class StatisticsView implements Parcelable {

    public static final Creator<StatisticsView> CREATOR = new StatisticsViewCreator();

    private String pkgName;

    private int pageId;

    private String pageName;

    private View view;

    public StatisticsView() {

    }

    /**
     * Reads in the same order that writeToParcel writes (string, int, string), so changing one
     * side requires changing the other.
     */
    protected StatisticsView(Parcel in) {
        pkgName = in.readString();
        pageId = in.readInt();
        pageName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "StatisticsView{" +
                "pkgName='" + pkgName + '\'' +
                ", pageId=" + pageId +
                ", pageName='" + pageName + '\'' +
                ", view=" + view +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(pkgName);
        dest.writeInt(pageId);
        dest.writeString(pageName);
    }

}
