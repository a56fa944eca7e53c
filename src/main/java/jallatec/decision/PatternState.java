/*
 * Snapshot of a pattern's progress, passed between processes: type, source, ready and stopped
 * flags, start and end times, string extras and the PatternEvent behind it. Only the default and
 * Parcel constructors set fields, and getters expose event, type and ready. writeToParcel and the
 * Parcel constructor must keep one field order: type, source, ready, stopped, startTime, endTime,
 * extras count and pairs, then the event.
 */
package jallatec.decision;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PatternState implements Parcelable {
    public static final Creator<PatternState> CREATOR = new PatternStateCreator();
    private long endTime;
    private Map<String, String> extras;
    private PatternEvent event;
    private boolean ready;
    private boolean stopped;
    private String source;
    private long startTime;
    private String type;

    public PatternState() {
        this.ready = false;
        this.stopped = false;
        this.startTime = 0;
        this.endTime = 0;
        this.extras = new HashMap();
    }

    protected PatternState(Parcel in) {
        this.ready = false;
        this.stopped = false;
        this.startTime = 0;
        this.endTime = 0;
        this.extras = new HashMap();
        this.type = in.readString();
        this.source = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true. For example,
        // ready written as 1 reads back as true.
        this.ready = in.readByte() != (byte) 0;
        this.stopped = in.readByte() != (byte) 0;
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        int size = in.readInt();
        this.extras = new HashMap(size);
        for (int i = 0; i < size; i++) {
            this.extras.put(in.readString(), in.readString());
        }
        // readParcelable needs a class loader that can find PatternEvent in order to locate its
        // CREATOR. A null event written by writeParcelable reads back as null.
        this.event = (PatternEvent) in.readParcelable(PatternEvent.class.getClassLoader());
    }

    public PatternEvent getEvent() {
        return this.event;
    }

    public String getType() {
        return this.type;
    }

    public boolean isReady() {
        return this.ready;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.source);
        dest.writeByte(this.ready ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stopped ? (byte) 1 : (byte) 0);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.extras.size());
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeParcelable(this.event, flags);
    }
}
