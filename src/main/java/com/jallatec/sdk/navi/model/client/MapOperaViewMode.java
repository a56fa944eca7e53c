/*
 * Carries a map view-mode command as one int after the base model's fields. writeToParcel and the
 * Parcel constructor use the same field order, and CREATOR is the only way shown to build an
 * instance. The value is only read back, through getViewMode.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Set the map view mode.
 */
public class MapOperaViewMode extends NaviBaseModel {

    private int viewMode;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected MapOperaViewMode(Parcel in) {
        super(in);
        // The int is passed through as is; this class gives no meaning to its values and checks no
        // range.
        viewMode = in.readInt();
    }

    public int getViewMode() {
        return viewMode;
    }

    /**
     * Used by Parcel.readParcelable and createTypedArrayList to rebuild this exact type on the
     * receiving side.
     */
    public static final Parcelable.Creator<MapOperaViewMode> CREATOR = new Parcelable.Creator<MapOperaViewMode>() {
        @Override
        public MapOperaViewMode createFromParcel(Parcel in) {
            return new MapOperaViewMode(in);
        }

        @Override
        public MapOperaViewMode[] newArray(int size) {
            return new MapOperaViewMode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, so a field added later must be appended here and read at the same point in
        // the Parcel constructor.
        dest.writeInt(viewMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "MapOperaViewMode{" +
                "viewMode=" + viewMode +
                "{base=" + super.toString() + "}; }";
    }
}
