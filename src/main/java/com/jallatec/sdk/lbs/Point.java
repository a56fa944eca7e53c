/*
 * Holds a latitude and longitude pair that Android can pass between processes as a Parcelable; the
 * sender's writeToParcel and the receiver's CREATOR together rebuild an equal point on the other
 * side.
 */
package com.jallatec.sdk.lbs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fence point: centre of a round fence or corner of a polygon fence.
 */
public class Point implements Parcelable {

    private double latitude;
    private double longitude;

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads latitude, then longitude, the same order writeToParcel writes them; swapping either
     * side would silently exchange the two values.
     */
    protected Point(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public static final Creator<Point> CREATOR = new Creator<Point>() {
        @Override
        public Point createFromParcel(Parcel in) {
            return new Point(in);
        }

        @Override
        public Point[] newArray(int size) {
            return new Point[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Point{latitude=" + latitude + ", longitude=" + longitude + '}';
    }
}
