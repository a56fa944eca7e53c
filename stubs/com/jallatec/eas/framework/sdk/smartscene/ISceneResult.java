// Stand-in for the car platform EAS awareness query result (com.jallatec.eas.framework.sdk.smartscene): a result name
// ("1" for success of a register call) and the scene states and events asked for.
package com.jallatec.eas.framework.sdk.smartscene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import jallatec.decision.PatternEvent;
import jallatec.decision.PatternState;

/**
 * Parcels the name, then states, then events as typed lists; the parcel constructor reads them
 * back in that same order.
 */
public class ISceneResult implements Parcelable {
    private String name;
    private final List<PatternState> states = new ArrayList<>();
    private final List<PatternEvent> events = new ArrayList<>();

    public ISceneResult(String name) {
        this.name = name;
    }

    protected ISceneResult(Parcel in) {
        name = in.readString();
        in.readTypedList(states, PatternState.CREATOR);
        in.readTypedList(events, PatternEvent.CREATOR);
    }

    public String getName() {
        return name;
    }

    public List<PatternState> getStates() {
        return states;
    }

    public List<PatternEvent> getEvents() {
        return events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(states);
        dest.writeTypedList(events);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ISceneResult> CREATOR = new Creator<ISceneResult>() {
        @Override
        public ISceneResult createFromParcel(Parcel in) {
            return new ISceneResult(in);
        }

        @Override
        public ISceneResult[] newArray(int size) {
            return new ISceneResult[size];
        }
    };
}
