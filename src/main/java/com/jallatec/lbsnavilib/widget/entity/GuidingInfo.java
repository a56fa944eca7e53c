/*
 * Extends the RspGuideInfo guidance response with widget-side data: display mode, car heading, a
 * service area (type, name, distance), a camera (type, distance, speed), a custom TBT flag, and
 * remaining oil and electricity. Most setters return this so values can be chained in one
 * expression, though the two remaining-energy setters return nothing. The object travels as a
 * Parcelable. writeToParcel appends eleven fields after whatever RspGuideInfo writes, and the
 * Parcel constructor reads them back in identical order after super(in).
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.service.RspGuideInfo;

public class GuidingInfo extends RspGuideInfo {

    /**
     * widget show mode
     * navigating OR LastMileNavi
     */
    private int widgetMode;

    /**
     * car Direction
     */
    private float carDirection;

    /**
     * show search service area type
     */
    private int sapaType;

    /**
     * show search service area Name
     */
    private String sapaName;

    /**
     * distance to service Area
     */
    private int sapaDistance;

    /**
     * show Camera Type
     */
    private int cameraType;

    /**
     * distance to Camera
     */
    private int cameraDistance;

    /**
     * limit Speed
     */
    private int cameraSpeed;

    /**
     * Is Custom TBT enabled
     */
    private boolean isCustomTBTEnabled;

    /**
     * remain Oil
     */
    private double remainOil;

    /**
     * remain Ectricity
     */
    private double remainEctricity;

    /**
     * Passes naviBaseModel to RspGuideInfo. Protocol ID 5001 is set here only when the model is
     * null; a non-null model leaves the protocol ID as the superclass constructor left it.
     */
    public GuidingInfo(NaviBaseModel naviBaseModel) {
        super(naviBaseModel);
        if(naviBaseModel == null){
            setProtocolID(5001);
        }
    }

    public boolean isCustomTBTEnabled() {
        return isCustomTBTEnabled;
    }

    /**
     * Returns this, as do the other field setters except setRemainOil and setRemainEctricity. This
     * lets calls such as new GuidingInfo(null).setWidgetMode(m).setCarDirection(d) be chained.
     */
    public GuidingInfo setCustomTBTEnabled(boolean customTBTEnabled) {
        isCustomTBTEnabled = customTBTEnabled;
        return this;
    }


    public int getWidgetMode() {
        return widgetMode;
    }

    public GuidingInfo setWidgetMode(int widgetMode) {
        this.widgetMode = widgetMode;
        return this;
    }

    public float getCarDirection() {
        return carDirection;
    }

    public GuidingInfo setCarDirection(float carDirection) {
        this.carDirection = carDirection;
        return this;
    }

    public int getSapaType() {
        return sapaType;
    }

    public GuidingInfo setSapaType(int sapaType) {
        this.sapaType = sapaType;
        return this;
    }

    public String getSapaName() {
        return sapaName;
    }

    public GuidingInfo setSapaName(String sapaName) {
        this.sapaName = sapaName;
        return this;
    }

    public int getSapaDistance() {
        return sapaDistance;
    }

    public GuidingInfo setSapaDistance(int sapaDistance) {
        this.sapaDistance = sapaDistance;
        return this;
    }

    public int getCameraType() {
        return cameraType;
    }

    public GuidingInfo setCameraType(int cameraType) {
        this.cameraType = cameraType;
        return this;
    }

    public int getCameraDistance() {
        return cameraDistance;
    }

    public GuidingInfo setCameraDistance(int cameraDistance) {
        this.cameraDistance = cameraDistance;
        return this;
    }

    public int getCameraSpeed() {
        return cameraSpeed;
    }

    public GuidingInfo setCameraSpeed(int cameraSpeed) {
        this.cameraSpeed = cameraSpeed;
        return this;
    }

    public double getRemainOil() {
        return remainOil;
    }

    public void setRemainOil(double remainOil) {
        this.remainOil = remainOil;
    }

    public double getRemainEctricity() {
        return remainEctricity;
    }

    public void setRemainEctricity(double remainEctricity) {
        this.remainEctricity = remainEctricity;
    }

    /**
     * Quotes sapaName so an empty name shows as '' and a null one as 'null', then appends the
     * superclass text inside {base=...}.
     */
    @Override
    public String toString() {
        return "GuidingInfo{" +
                "widgetMode=" + widgetMode +
                ", carDirection=" + carDirection +
                ", sapaType=" + sapaType +
                ", sapaName='" + sapaName + '\'' +
                ", sapaDistance=" + sapaDistance +
                ", cameraType=" + cameraType +
                ", cameraDistance=" + cameraDistance +
                ", cameraSpeed=" + cameraSpeed +
                ", isCustomTBTEnabled=" + isCustomTBTEnabled +
                ", remainOil=" + remainOil +
                ", remainEctricity=" + remainEctricity +
                ", {base=" + super.toString() + "}" +
                "; }";
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor, which itself starts with
     * RspGuideInfo's parcel reading.
     */
    public static final Parcelable.Creator<GuidingInfo>
            CREATOR = new Parcelable.Creator<GuidingInfo>() {
        @Override
        public GuidingInfo createFromParcel(Parcel in) {
            return new GuidingInfo(in);
        }

        @Override
        public GuidingInfo[] newArray(int size) {
            return new GuidingInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel parcel, int i) {
        // Superclass data is written first; the Parcel constructor depends on this by calling
        // super(in) before its own reads.
        super.writeToParcel(parcel,i);

        parcel.writeInt(widgetMode);
        parcel.writeFloat(carDirection);
        parcel.writeInt(sapaType);
        parcel.writeString(sapaName);
        parcel.writeInt(sapaDistance);
        parcel.writeInt(cameraType);
        parcel.writeInt(cameraDistance);
        parcel.writeInt(cameraSpeed);
        // Stores the flag as one byte, 1 for true and 0 for false; the Parcel constructor treats
        // any nonzero byte as true.
        parcel.writeByte((byte) (isCustomTBTEnabled ? 1 : 0));
        parcel.writeDouble(remainOil);
        parcel.writeDouble(remainEctricity);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with each float, int, string,
     * byte and double read matching the type of its write. A mismatch in either order or type
     * would misread every field after it.
     */
    protected GuidingInfo(Parcel in) {
        super(in);
        widgetMode = in.readInt();
        carDirection = in.readFloat();
        sapaType = in.readInt();
        sapaName = in.readString();
        sapaDistance = in.readInt();
        cameraType = in.readInt();
        cameraDistance = in.readInt();
        cameraSpeed = in.readInt();
        isCustomTBTEnabled = in.readByte() != 0;
        remainOil = in.readDouble();
        remainEctricity = in.readDouble();
    }
}
