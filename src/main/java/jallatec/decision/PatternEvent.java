/*
 * A typed event with a timestamp and string extras, sent across processes. The Parcel layout is
 * type, timestamp, extras count, then each key and value in turn. The Parcel constructor reads the
 * same sequence and rebuilds the map.
 */
package jallatec.decision;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PatternEvent implements Parcelable {
    public static final Creator<PatternEvent> CREATOR = new PatternEventCreator();
    private Map<String, String> extras;
    private long timestamp;
    private String type;

    public PatternEvent() {
        this.extras = new HashMap();
    }

    protected PatternEvent(Parcel in) {
        this.extras = new HashMap();
        this.type = in.readString();
        this.timestamp = in.readLong();
        int size = in.readInt();
        // The map is sized from the count. HashMap iteration order on the writing side does not
        // matter, since the entries are put back by key here.
        this.extras = new HashMap(size);
        for (int i = 0; i < size; i++) {
            this.extras.put(in.readString(), in.readString());
        }
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns the live map, so any changes the caller makes are what the next writeToParcel sends.
     */
    public Map<String, String> getExtras() {
        return this.extras;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.extras.size());
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }
}
