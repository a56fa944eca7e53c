/*
 * Represents a status event built on the SDK's base model. It adds one int status, hands an
 * optional base model to copyBaseInfo, and travels through Android's Parcel mechanism. Writing and
 * reading must keep the same order: base fields first, status last.
 */
package jallatec.naviservice.map.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

public class MapStatusInfo extends NaviBaseModel {

    private int status;

    public MapStatusInfo(int mapVendor) {
        // Delegates with a null base model, so copyBaseInfo receives null on this path.
        this(mapVendor, null);
    }

    public MapStatusInfo(int mapVendor, NaviBaseModel baseInfo) {
        copyBaseInfo(baseInfo);
        // The vendor is set after copying, so the given vendor id is what remains even if
        // copyBaseInfo also sets one.
        setMapVendor(mapVendor);
    }

    public int getStatus() {
        return status;
    }

    public MapStatusInfo setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String toString() {
        return "MapStatusInfo{" +
            "status=" + status +
            "{base=" + super.toString() + "}; }";
    }


    @Override
    public void writeToParcel(Parcel out, int flags) {
        // 父类写入
        super.writeToParcel(out, flags);
        // 当前类写入
        out.writeInt(status);
    }

    public static final Parcelable.Creator<MapStatusInfo> CREATOR = new Parcelable.Creator<MapStatusInfo>() {
        @Override
        public MapStatusInfo createFromParcel(Parcel in) {
            return new MapStatusInfo(in);
        }

        @Override
        public MapStatusInfo[] newArray(int size) {
            return new MapStatusInfo[size];
        }
    };

    public MapStatusInfo(Parcel in) {
        super(in);
        this.status = in.readInt();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
}
