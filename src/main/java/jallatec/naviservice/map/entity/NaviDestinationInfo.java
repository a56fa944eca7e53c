/*
 * Carries a navigation destination (name, address, latitude, longitude) and moves it across
 * Android Parcels. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must always
 * change together. Setters return this so a destination can be built in one chained expression.
 */
package jallatec.naviservice.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NaviDestinationInfo implements Parcelable {
    private String mDestinationName;
    private String mDestinationAddr;
    private double mDestinationLat;
    private double mDestinationLon;

    /**
     * Leaves name and address null and both coordinates at 0.0 until the setters are called.
     */
    public NaviDestinationInfo() {
    }

    /**
     * Read order must match writeToParcel exactly (two strings, then two doubles); reading out of
     * order would silently shift values between fields instead of failing.
     */
    protected NaviDestinationInfo(Parcel in) {
        mDestinationName = in.readString();
        mDestinationAddr = in.readString();
        mDestinationLat = in.readDouble();
        mDestinationLon = in.readDouble();
    }

    @Override
    public String toString() {
        return "NaviDestinationInfo{" +
                "mDestinationName='" + mDestinationName + '\'' +
                ", mDestinationAddr='" + mDestinationAddr + '\'' +
                ", mDestinationLat=" + mDestinationLat +
                ", mDestinationLon=" + mDestinationLon +
                '}';
    }

    /**
     * Parcelable requires this static CREATOR field to rebuild instances; createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<NaviDestinationInfo> CREATOR = new Creator<NaviDestinationInfo>() {
        @Override
        public NaviDestinationInfo createFromParcel(Parcel in) {
            return new NaviDestinationInfo(in);
        }

        @Override
        public NaviDestinationInfo[] newArray(int size) {
            return new NaviDestinationInfo[size];
        }
    };

    public String getDestinationName() {
        return mDestinationName;
    }

    /**
     * Returning this allows new
     * NaviDestinationInfo().setDestinationName(n).setDestinationLat(lat).setDestinationLon(lon).
     */
    public NaviDestinationInfo setDestinationName(String destinationName) {
        mDestinationName = destinationName;
        return this;
    }

    public String getDestinationAddr() {
        return mDestinationAddr;
    }

    public NaviDestinationInfo setDestinationAddr(String destinationAddr) {
        mDestinationAddr = destinationAddr;
        return this;
    }

    public double getDestinationLat() {
        return mDestinationLat;
    }

    public NaviDestinationInfo setDestinationLat(double destinationLat) {
        mDestinationLat = destinationLat;
        return this;
    }

    public double getDestinationLon() {
        return mDestinationLon;
    }

    public NaviDestinationInfo setDestinationLon(double destinationLon) {
        mDestinationLon = destinationLon;
        return this;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a null name or address comes back as null after
        // readString.
        dest.writeString(mDestinationName);
        dest.writeString(mDestinationAddr);
        dest.writeDouble(mDestinationLat);
        dest.writeDouble(mDestinationLon);
    }
}
