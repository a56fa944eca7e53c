/*
 * Carries one flag telling a widget whether to show a SurfaceView, with protocol ID 6046 set by
 * the only public constructor. It is passed as a Parcelable, storing the flag as one byte after
 * the base data and reading it back from the same place.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MapSurfaceChanedModel  extends BaseWidgetModel{

    /**
     * is Show SurfaceView
     */
    private boolean bShowSurfaceView;

    /**
     * Takes no NaviBaseModel, so the base fields stay as BaseWidgetModel() leaves them, apart from
     * protocol ID 6046.
     */
    public MapSurfaceChanedModel() {
        super();
        setProtocolID(6046);
    }

    public boolean isShowSurfaceView() {
        return bShowSurfaceView;
    }

    public void setShowSurfaceView(boolean showSurfaceView) {
        bShowSurfaceView = showSurfaceView;
    }

    @Override
    public String toString() {
        return "MapSurfaceChanedModel{" +
                "bShowSurfaceView=" + bShowSurfaceView +
                ", {base=" + super.toString() + "}" +
                "; }";
    }

    public static final Parcelable.Creator<MapSurfaceChanedModel>
            CREATOR = new Parcelable.Creator<MapSurfaceChanedModel>() {
        @Override
        public MapSurfaceChanedModel createFromParcel(Parcel in) {
            return new MapSurfaceChanedModel(in);
        }

        @Override
        public MapSurfaceChanedModel[] newArray(int size) {
            return new MapSurfaceChanedModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Writes 1 for true and 0 for false, after the base data.
        parcel.writeByte((byte) (bShowSurfaceView ? 1 : 0));

    }

    protected MapSurfaceChanedModel(Parcel in) {
        super(in);
        // A nonzero byte means true, matching the 1/0 byte that writeToParcel writes.
        bShowSurfaceView = in.readByte() != 0;
    }
}
