/*
 * Serves as PatternState.CREATOR: the untyped createFromParcel and newArray delegate to typed
 * helpers, which run the protected Parcel constructor or allocate an array of the requested size
 * with null slots.
 */
package jallatec.decision;

import android.os.Parcel;
import android.os.Parcelable;

final class PatternStateCreator implements Parcelable.Creator {
    PatternStateCreator() {
    }

    public Object createFromParcel(Parcel source) {
        return createPatternState(source);
    }

    public Object[] newArray(int size) {
        return newPatternStateArray(size);
    }

    public PatternState createPatternState(Parcel source) {
        return new PatternState(source);
    }

    public PatternState[] newPatternStateArray(int size) {
        return new PatternState[size];
    }
}
