// Stand-in for the car platform EAS awareness query parameter (com.jallatec.eas.framework.sdk.smartscene).
package com.jallatec.eas.framework.sdk.smartscene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Parcelable of a name, a string list and a string map; writeToParcel and the parcel constructor
 * must keep the same order: name, list, map size, then key-value pairs.
 */
public class ISceneParam implements Parcelable {
    private String name;
    private final List<String> items = new ArrayList<>();
    private final Map<String, String> extras = new HashMap<>();

    public ISceneParam() {
    }

    protected ISceneParam(Parcel in) {
        name = in.readString();
        in.readStringList(items);
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            extras.put(in.readString(), in.readString());
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getItems() {
        return items;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeStringList(items);
        dest.writeInt(extras.size());
        for (Map.Entry<String, String> e : extras.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ISceneParam> CREATOR = new Creator<ISceneParam>() {
        @Override
        public ISceneParam createFromParcel(Parcel in) {
            return new ISceneParam(in);
        }

        @Override
        public ISceneParam[] newArray(int size) {
            return new ISceneParam[size];
        }
    };
}
