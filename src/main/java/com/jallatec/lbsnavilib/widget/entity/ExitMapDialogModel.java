/*
 * Carries the data for a dialog about leaving one map app for another: two vendor codes, two
 * package names and a nested NaviBaseModel. It is tagged with protocol ID 6042 when built in code.
 * It moves between components as an Android Parcelable: writeToParcel writes the BaseWidgetModel
 * part first and then this class's five fields, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The public constructor does not set the two package
 * names, so they stay null until their setters are called.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class ExitMapDialogModel extends BaseWidgetModel{

    /**
     * need open Map Vendor
     */
    private int needOpenMapVendor;
    /**
     * guiding Map Vendor
     */
    private int guidingMapVendor;

    private NaviBaseModel naviBaseModel;
    private String needOpenMapPackageName;
    private String guidingMapPackageName;


    /**
     * Stores the given vendors and model reference as they are, without copying anything from
     * naviBaseModel into the base fields, then sets protocol ID 6042 unconditionally.
     */
    public ExitMapDialogModel(int needOpenMapVendor, int guidingMapVendor, NaviBaseModel naviBaseModel) {
        this.needOpenMapVendor = needOpenMapVendor;
        this.guidingMapVendor = guidingMapVendor;
        this.naviBaseModel = naviBaseModel;
        setProtocolID(6042);
    }

    public int getNeedOpenMapVendor() {
        return needOpenMapVendor;
    }

    public void setNeedOpenMapVendor(int needOpenMapVendor) {
        this.needOpenMapVendor = needOpenMapVendor;
    }

    public int getGuidingMapVendor() {
        return guidingMapVendor;
    }

    public void setGuidingMapVendor(int guidingMapVendor) {
        this.guidingMapVendor = guidingMapVendor;
    }

    public NaviBaseModel getNaviBaseModel() {
        return naviBaseModel;
    }

    public void setNaviBaseModel(NaviBaseModel naviBaseModel) {
        this.naviBaseModel = naviBaseModel;
    }

    public String getNeedOpenMapPackageName() {
        return needOpenMapPackageName;
    }

    public void setNeedOpenMapPackageName(String needOpenMapPackageName) {
        this.needOpenMapPackageName = needOpenMapPackageName;
    }

    public String getGuidingMapPackageName() {
        return guidingMapPackageName;
    }

    public void setGuidingMapPackageName(String guidingMapPackageName) {
        this.guidingMapPackageName = guidingMapPackageName;
    }

    @Override
    public String toString() {
        return "ExitMapDialogModel{" +
                "needOpenMapVendor=" + needOpenMapVendor +
                ", guidingMapVendor=" + guidingMapVendor +
                ", naviBaseModel=" + naviBaseModel +
                ", needOpenMapPackageName=" + needOpenMapPackageName +
                ", guidingMapPackageName=" + guidingMapPackageName +
                ", {base==" + super.toString() + "}" +
                ",}";
    }

    /**
     * Parcel readers use this to rebuild instances; createFromParcel hands the parcel to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ExitMapDialogModel>
            CREATOR = new Parcelable.Creator<ExitMapDialogModel>() {
        @Override
        public ExitMapDialogModel createFromParcel(Parcel in) {
            return new ExitMapDialogModel(in);
        }

        @Override
        public ExitMapDialogModel[] newArray(int size) {
            return new ExitMapDialogModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        // Superclass fields must go first because the Parcel constructor calls super(in) before
        // reading the fields below. Adding, removing or reordering a write here without the
        // matching read shifts every later value.
        super.writeToParcel(parcel,i);
        parcel.writeInt(needOpenMapVendor);
        parcel.writeInt(guidingMapVendor);
        parcel.writeParcelable(naviBaseModel,i);
        parcel.writeString(needOpenMapPackageName);
        parcel.writeString(guidingMapPackageName);
    }

    protected ExitMapDialogModel(Parcel in) {
        super(in);
        needOpenMapVendor = in.readInt();
        guidingMapVendor = in.readInt();
        // The NaviBaseModel class loader lets the nested parcelable be resolved; a null model
        // written by writeParcelable comes back as null.
        naviBaseModel = in.readParcelable(NaviBaseModel.class.getClassLoader());
        needOpenMapPackageName = in.readString();
        guidingMapPackageName = in.readString();
    }
}
