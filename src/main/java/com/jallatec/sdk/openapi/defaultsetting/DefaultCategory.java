/*
 * Carries the selected and the default map scheme of a category between processes as a Parcelable,
 * and getDefaultCategory returns it. The two strings are written and read in the same fixed order.
 */
package com.jallatec.sdk.openapi.defaultsetting;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultCategory implements Parcelable {
    private String selectedMapScheme;
    private String defaultMapScheme;

    public String getSelectedMapScheme() {
        return selectedMapScheme;
    }

    public void setSelectedMapScheme(String selectedMapScheme) {
        this.selectedMapScheme = selectedMapScheme;
    }

    public String getDefaultMapScheme() {
        return defaultMapScheme;
    }

    public void setDefaultMapScheme(String defaultMapScheme) {
        this.defaultMapScheme = defaultMapScheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The selected scheme goes first. The Parcel constructor must read in this same order, or
        // the two schemes swap on the receiving side.
        dest.writeString(this.selectedMapScheme);
        dest.writeString(this.defaultMapScheme);
    }

    public DefaultCategory() {
    }

    protected DefaultCategory(Parcel in) {
        this.selectedMapScheme = in.readString();
        this.defaultMapScheme = in.readString();
    }

    /**
     * The proxy calls this creator only after it reads a nonzero presence flag from the reply.
     */
    public static final Parcelable.Creator<DefaultCategory> CREATOR = new DefaultCategory$1();

    @Override
    public String toString() {
        return "DefaultCategory{" +
                "selectedMapScheme='" + selectedMapScheme + '\'' +
                ", defaultMapScheme='" + defaultMapScheme + '\'' +
                '}';
    }
}
