/*
 * Converts a Parcelable to raw bytes and back by passing it through an Android Parcel taken from
 * the pool and recycled within the same call.
 */
package com.jallatec.sdk.awareness.util;

import android.os.Parcel;
import android.os.Parcelable;

public class SceneParcelUtil {
    public static <T extends Parcelable> T parcel(byte[] data, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, 0, data.length);
        // Unmarshalling leaves the read position at the end of the data, so it is rewound before
        // the creator starts reading.
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    public static <T extends Parcelable> byte[] deparcel(T object) {
        Parcel parcel = Parcel.obtain();
        object.writeToParcel(parcel, 0);
        byte[] result = parcel.marshall();
        parcel.recycle();
        return result;
    }
}
