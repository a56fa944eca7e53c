/*
 * Holds one app entry of a category (scheme, package name, category, app name, an installed flag
 * and a sort order) and moves it between processes as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order, and CREATOR links the two for readers
 * such as the proxy's typed-list decoding.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryApp implements Parcelable {
    private String scheme;
    private String packagename;
    private String category;
    private String appname;

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public int getIsIntalled() {
        return isIntalled;
    }

    public void setIsIntalled(int isIntalled) {
        this.isIntalled = isIntalled;
    }

    public int getSortorder() {
        return sortorder;
    }

    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }

    private int isIntalled;
    private int sortorder;

    @Override
    public int describeContents() {
        // Zero means the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: four strings, then the two ints. The Parcel constructor
        // reads in exactly this order, so adding or reordering a field means changing both
        // methods.
        dest.writeString(this.scheme);
        dest.writeString(this.packagename);
        dest.writeString(this.category);
        dest.writeString(this.appname);
        dest.writeInt(this.isIntalled);
        dest.writeInt(this.sortorder);
    }

    public CategoryApp() {
    }

    /**
     * Mirrors writeToParcel field by field. Reading out of order would shift every later value;
     * for example, the sort order would land in the installed flag.
     */
    protected CategoryApp(Parcel in) {
        this.scheme = in.readString();
        this.packagename = in.readString();
        this.category = in.readString();
        this.appname = in.readString();
        this.isIntalled = in.readInt();
        this.sortorder = in.readInt();
    }

    /**
     * Used by Parcel readers, such as createTypedArrayList in the proxy, to rebuild instances on
     * the receiving side.
     */
    public static final Parcelable.Creator<CategoryApp> CREATOR = new CategoryApp$1();

    @Override
    public String toString() {
        return "CategoryApp{" +
                "scheme='" + scheme + '\'' +
                ", packagename='" + packagename + '\'' +
                ", category='" + category + '\'' +
                ", appname='" + appname + '\'' +
                ", isIntalled=" + isIntalled +
                ", sortorder=" + sortorder +
                '}';
    }
}
