/*
 * Serves as PatternEvent.CREATOR: the untyped createFromParcel and newArray forward to typed
 * helpers, which call the protected Parcel constructor or allocate an array of the requested size.
 */
package jallatec.decision;

import android.os.Parcel;
import android.os.Parcelable;

final class PatternEventCreator implements Parcelable.Creator {
    PatternEventCreator() {
    }

    public Object createFromParcel(Parcel source) {
        return createPatternEvent(source);
    }

    public Object[] newArray(int size) {
        return newPatternEventArray(size);
    }

    public PatternEvent createPatternEvent(Parcel source) {
        return new PatternEvent(source);
    }

    public PatternEvent[] newPatternEventArray(int size) {
        return new PatternEvent[size];
    }
}
