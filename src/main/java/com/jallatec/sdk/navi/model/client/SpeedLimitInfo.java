/*
 * Carries speed-limit data as three optional nested parts after the base fields: the speed camera
 * ahead, the junction ahead and the current road. Each nested class implements Parcelable
 * directly, writing only its own fields with no base model. The outer writeToParcel writes each
 * part through writeParcelable, and the outer Parcel constructor restores each with readParcelable
 * and that part's class loader. Every constructor takes a Parcel, so all four types are built by
 * unparceling, and callers read them through getters that may return null.
 */
package com.jallatec.sdk.navi.model.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

/**
 * Speed limit data pushed in by a map app: the electronic speed camera ahead, the junction ahead
 * and the current road. Each part may be null.
 */
public class SpeedLimitInfo extends NaviBaseModel {

    /**
     * Null when the sender wrote none; check before calling getDist or getSpeed.
     */
    private ElecLimitingInfo elecLimitingInfo;
    /**
     * Same null rule as the camera part.
     */
    private JctWayInfo jctWayInfo;
    /**
     * Same null rule; a road without a name still arrives as a non-null RoadInfo with a null
     * roadname.
     */
    private RoadInfo roadInfo;

    /**
     * Order must match writeToParcel: base fields first, then the own fields.
     */
    protected SpeedLimitInfo(Parcel in) {
        super(in);
        // readParcelable reads the class name that writeParcelable put ahead of each part, then
        // uses that class's CREATOR, so the three reads must stay in write order.
        elecLimitingInfo = in.readParcelable(ElecLimitingInfo.class.getClassLoader());
        jctWayInfo = in.readParcelable(JctWayInfo.class.getClassLoader());
        roadInfo = in.readParcelable(RoadInfo.class.getClassLoader());
    }

    public ElecLimitingInfo getElecLimitingInfo() {
        return elecLimitingInfo;
    }

    public JctWayInfo getJctWayInfo() {
        return jctWayInfo;
    }

    public RoadInfo getRoadInfo() {
        return roadInfo;
    }

    /**
     * Restores the outer object; the nested parts are rebuilt by their own CREATOR fields during
     * the constructor's reads.
     */
    public static final Parcelable.Creator<SpeedLimitInfo> CREATOR = new Parcelable.Creator<SpeedLimitInfo>() {
        @Override
        public SpeedLimitInfo createFromParcel(Parcel in) {
            return new SpeedLimitInfo(in);
        }

        @Override
        public SpeedLimitInfo[] newArray(int size) {
            return new SpeedLimitInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Camera, junction and road must stay in this order, since the constructor reads them one
        // after another.
        dest.writeParcelable(elecLimitingInfo, flags);
        dest.writeParcelable(jctWayInfo, flags);
        dest.writeParcelable(roadInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SpeedLimitInfo{" +
                "elecLimitingInfo=" + elecLimitingInfo +
                ", jctWayInfo=" + jctWayInfo +
                ", roadInfo=" + roadInfo +
                "{base=" + super.toString() + "}; }";
    }

    /**
     * Electronic speed camera ahead: its distance, position and limit.
     */
    public static class ElecLimitingInfo implements Parcelable {

        /**
         * An int distance with no unit stated in this class.
         */
        private int dist;
        private double lat;
        private double longitude;
        /**
         * The limit as an int; no unit or range is enforced here.
         */
        private int speed;

        /**
         * Reads no base fields, because this class does not extend the base model; the order int,
         * double, double, int mirrors its writeToParcel.
         */
        protected ElecLimitingInfo(Parcel in) {
            dist = in.readInt();
            lat = in.readDouble();
            longitude = in.readDouble();
            speed = in.readInt();
        }

        public int getDist() {
            return dist;
        }

        public double getLat() {
            return lat;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getSpeed() {
            return speed;
        }

        /**
         * Called by the outer readParcelable when the stored class name is this nested class.
         */
        public static final Parcelable.Creator<ElecLimitingInfo> CREATOR = new Parcelable.Creator<ElecLimitingInfo>() {
            @Override
            public ElecLimitingInfo createFromParcel(Parcel in) {
                return new ElecLimitingInfo(in);
            }

            @Override
            public ElecLimitingInfo[] newArray(int size) {
                return new ElecLimitingInfo[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The two doubles sit between the two ints; changing the order here requires the same
            // change in the constructor.
            dest.writeInt(dist);
            dest.writeDouble(lat);
            dest.writeDouble(longitude);
            dest.writeInt(speed);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Prints e.g. "ElecLimitingInfo{dist=300, lat=..., longitude=..., speed=60}".
            return "ElecLimitingInfo{dist=" + dist + ", lat=" + lat + ", longitude=" + longitude + ", speed=" + speed + '}';
        }
    }

    /**
     * Junction ahead: its distance and position.
     */
    public static class JctWayInfo implements Parcelable {

        private int dist;
        private double lat;
        /**
         * Named lng here, while the camera part calls the same kind of value longitude.
         */
        private double lng;

        /**
         * Reads three values in the order int, double, double, matching its writeToParcel.
         */
        protected JctWayInfo(Parcel in) {
            dist = in.readInt();
            lat = in.readDouble();
            lng = in.readDouble();
        }

        public int getDist() {
            return dist;
        }

        public double getLat() {
            return lat;
        }

        /**
         * Returns lng; the name differs from ElecLimitingInfo's getLongitude, so code handling
         * both parts must call each by its own name.
         */
        public double getLong() {
            return lng;
        }

        /**
         * Used by readParcelable in the outer constructor when a junction part was written.
         */
        public static final Parcelable.Creator<JctWayInfo> CREATOR = new Parcelable.Creator<JctWayInfo>() {
            @Override
            public JctWayInfo createFromParcel(Parcel in) {
                return new JctWayInfo(in);
            }

            @Override
            public JctWayInfo[] newArray(int size) {
                return new JctWayInfo[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(dist);
            dest.writeDouble(lat);
            // Longitude is written last, after latitude, which the constructor expects.
            dest.writeDouble(lng);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Labels the lng field as "long" in the printed text.
            return "JctWayInfo{dist=" + dist + ", lat=" + lat + ", long=" + lng + '}';
        }
    }

    /**
     * The current road: its type and name.
     */
    public static class RoadInfo implements Parcelable {

        /**
         * An int whose values are not interpreted in this class.
         */
        private int roadType;
        /**
         * May be null; writeString and readString carry null across.
         */
        private String roadname;

        /**
         * Reads the int type before the name string, the order writeToParcel uses.
         */
        protected RoadInfo(Parcel in) {
            roadType = in.readInt();
            roadname = in.readString();
        }

        public int getRoadType() {
            return roadType;
        }

        public String getRoadname() {
            return roadname;
        }

        /**
         * Restores a RoadInfo when the outer parcel holds one.
         */
        public static final Parcelable.Creator<RoadInfo> CREATOR = new Parcelable.Creator<RoadInfo>() {
            @Override
            public RoadInfo createFromParcel(Parcel in) {
                return new RoadInfo(in);
            }

            @Override
            public RoadInfo[] newArray(int size) {
                return new RoadInfo[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(roadType);
            // Written after roadType so the constructor's readString finds it next.
            dest.writeString(roadname);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            // Quotes the name, so a null name prints as roadname='null'.
            return "RoadInfo{roadType=" + roadType + ", roadname='" + roadname + '\'' + '}';
        }
    }
}
