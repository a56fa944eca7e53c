/*
 * Models one fence and its current state as a Parcelable value, so it can travel in an Android
 * Parcel or be flattened to bytes. The Parcel constructor and writeToParcel must read and write
 * the same six fields in the same order. Equality and hashing look only at customId, center and
 * radius, so fences that differ only in fenceId, type or status compare equal.
 */
package com.jallatec.sdk.lbs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class GeoFence implements Parcelable {
    /**
     * STATUS_UNKNOWN: 位置未知， STATUS_IN: 进入围栏， STATUS_OUT:离开围栏 STATUS_STAYED:停留在围栏内
     * STATUS_LOCFAIL:客户端locationClient定位失败
     */
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_IN = 1;
    public static final int STATUS_OUT = 2;
    public static final int STATUS_STAYED = 3;
    public static final int STATUS_LOCFAIL = 4;

    /**
     * TYPE_ROUND 是以中心点和半径确定的圆形围栏， TYPE_POLYGON 是以多变形点集合确定的多边形围栏，
     * TYPE_POI为POI围栏
     */
    public static final int TYPE_ROUND = 0;
    public static final int TYPE_POLYGON = 1;
    public static final int TYPE_POI = 2;

    /* 围栏的自定义标识符 */
    private String customId;

    /* 围栏的唯一标识 */
    private String fenceId;

    /* 围栏类型 */
    private int type;

    /* 圆形围栏的中心点 */
    private Point center;

    /* 圆形围栏的半径 */
    private float radius;

    /* 围栏的当前状态，比如进入围栏，离开围栏，停留在围栏内 */
    private int status;

    public GeoFence() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * shifts every later field onto the wrong bytes.
     */
    protected GeoFence(Parcel in) {
        customId = in.readString();
        fenceId = in.readString();
        type = in.readInt();
        // The class loader of Point is passed so the nested Parcelable can be resolved; a center
        // written as null comes back as null.
        center = in.readParcelable(Point.class.getClassLoader());
        radius = in.readFloat();
        status = in.readInt();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels GeoFence objects.
     */
    public static final Creator<GeoFence> CREATOR = new GeoFence$1();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customId);
        dest.writeString(fenceId);
        dest.writeInt(type);
        dest.writeParcelable(center, flags);
        dest.writeFloat(radius);
        dest.writeInt(status);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof GeoFence)) {
            return false;
        }
        GeoFence other = (GeoFence) obj;
        // A null customId and an empty one are treated as the same id.
        if (TextUtils.isEmpty(customId)) {
            if (!TextUtils.isEmpty(other.customId)) {
                return false;
            }
        } else if (!customId.equals(other.customId)) {
            return false;
        }
        if (center == null) {
            if (other.center != null) {
                return false;
            }
        } else if (!center.equals(other.center)) {
            return false;
        }
        // Radius uses exact float comparison, so 100.0f and 100.00001f count as different fences.
        if (radius != other.radius) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // null and empty ids compare equal, so both hash to 0
        int result = TextUtils.isEmpty(customId) ? 0 : customId.hashCode();
        int centerRes = center == null ? 0 : center.hashCode();
        // Radius is scaled by 100 and truncated, so 12.345f contributes 1234, and radii that
        // differ only below 0.01 get the same contribution.
        int radiusRes = (int) (radius * 100);
        // The parts are added rather than mixed, and int overflow simply wraps around.
        return (result + centerRes + radiusRes);
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getFenceId() {
        return fenceId;
    }

    public void setFenceId(String fenceId) {
        this.fenceId = fenceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Point getCenter() {
        return center;
    }

    public void setCenter(Point center) {
        this.center = center;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GeoFence{" +
                    "customId='" + customId + '\'' +
                    ", fenceId='" + fenceId + '\'' +
                    ", type=" + type +
                    ", center=" + center +
                    ", radius='" + radius + '\'' +
                    ", status='" + status + '\'' +
                '}';
    }
}
