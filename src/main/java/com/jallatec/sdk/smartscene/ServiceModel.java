/*
 * Created only through the Parcel constructor, as there is no public one. The receiver reads
 * inputData, builds an output map and sets it with setOutputData, then parcels the same model
 * back. The parcelling order is id, input map, output map.
 */
package com.jallatec.sdk.smartscene;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A call of the smart-scene engine on an ability of this service: the service ID, its input values
 * and the output values sent back with the same model.
 */
public class ServiceModel implements Parcelable {

    private String id;
    private Map<String, DataModel> inputData;
    private Map<String, DataModel> outputData;

    protected ServiceModel(Parcel in) {
        id = in.readString();
        inputData = new HashMap<>();
        // The DataModel class loader lets readMap rebuild the DataModel values, and reading into a
        // fresh HashMap means both maps are non-null after unparcelling.
        in.readMap(inputData, DataModel.class.getClassLoader());
        outputData = new HashMap<>();
        in.readMap(outputData, DataModel.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public Map<String, DataModel> getInputData() {
        return inputData;
    }

    /**
     * Replaces the map rather than merging into it, so entries already received in outputData are
     * dropped.
     */
    public void setOutputData(Map<String, DataModel> outputData) {
        this.outputData = outputData;
    }

    public static final Parcelable.Creator<ServiceModel> CREATOR = new Parcelable.Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel in) {
            return new ServiceModel(in);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeMap(inputData);
        dest.writeMap(outputData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ServiceModel{id='" + id + "', inputData=" + inputData + ", outputData=" + outputData + '}';
    }
}
