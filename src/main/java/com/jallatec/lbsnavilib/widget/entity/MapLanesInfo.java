/*
 * Holds lane guidance for a widget: a lane count, an on/off flag for lane display, and a list of
 * DriveWayInfoBean entries, each pairing a lane icon string with a lane number. Construction
 * copies base data from an optional NaviBaseModel, then sets the map vendor, and uses protocol ID
 * 5005 when no model is given. The list is written with writeTypedList and rebuilt with
 * createTypedArrayList using the bean's CREATOR, so the bean's own write and read order must stay
 * matched too. The count is stored separately and is not derived from the list.
 */
package com.jallatec.lbsnavilib.widget.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jallatec.sdk.navi.model.base.NaviBaseModel;

import java.util.List;

public class MapLanesInfo extends BaseWidgetModel{
    /**
     * rsp way lane info list size
     */
    private int drive_way_size;
    /**
     * open lane lighting
     */
    private boolean drive_way_enabled;

    /**
     * rsp way lane info list
     */
    private List<DriveWayInfoBean> drive_way_info;

    /**
     * Same as passing a null model, so protocol ID 5005 is set.
     */
    public MapLanesInfo(int mapVenderType) {
        this(mapVenderType, null);
    }

    /**
     * setMapVendor comes after copyBaseInfo, so the given vendor is the last value written to that
     * field; protocol ID 5005 is set only for a null model.
     */
    public MapLanesInfo(int mapVenderType, NaviBaseModel naviBaseModel) {
        super();
        copyBaseInfo(naviBaseModel);
        setMapVendor(mapVenderType);
        if (naviBaseModel == null) {
            setProtocolID(5005);
        }
    }

    public int getDrive_way_size() {
        return drive_way_size;
    }

    public void setDrive_way_size(int drive_way_size) {
        this.drive_way_size = drive_way_size;
    }

    public boolean isDrive_way_enabled() {
        return drive_way_enabled;
    }

    public void setDrive_way_enabled(boolean drive_way_enabled) {
        this.drive_way_enabled = drive_way_enabled;
    }

    public List<DriveWayInfoBean> getDrive_way_info() {
        return drive_way_info;
    }

    /**
     * Keeps the caller's list reference; drive_way_size is not updated to match, so callers set
     * both.
     */
    public void setDrive_way_info(List<DriveWayInfoBean> drive_way_info) {
        this.drive_way_info = drive_way_info;
    }

    /**
     * Reads count, flag byte and list in the order writeToParcel writes them, after the base data
     * read by super(in).
     */
    protected MapLanesInfo(Parcel in) {
        super(in);
        drive_way_size = in.readInt();
        drive_way_enabled = in.readByte() != 0;
        // Builds a new ArrayList of beans through DriveWayInfoBean.CREATOR; a list written as null
        // comes back as null.
        drive_way_info = in.createTypedArrayList(DriveWayInfoBean.CREATOR);
    }

    @Override
    public String toString() {
        return "MapLanesInfo{" +
                "drive_way_size=" + drive_way_size +
                ", drive_way_enabled=" + drive_way_enabled +
                ", drive_way_info=" + drive_way_info +
                ", {base=" + super.toString() + "}" +
                "; }";
    }

    public static final Parcelable.Creator<MapLanesInfo> CREATOR = new Parcelable.Creator<MapLanesInfo>() {
        @Override
        public MapLanesInfo createFromParcel(Parcel in) {
            return new MapLanesInfo(in);
        }

        @Override
        public MapLanesInfo[] newArray(int size) {
            return new MapLanesInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel,i);

        parcel.writeInt(drive_way_size);
        parcel.writeByte((byte) (drive_way_enabled ? 1 : 0));
        // Writes the list length and then each bean's own fields, or a null marker when the list
        // is null.
        parcel.writeTypedList(drive_way_info);
    }


    /**
     * One lane entry; beans can be sorted by lane number and are parceled as icon string followed
     * by number.
     */
    public static class DriveWayInfoBean implements Parcelable, Comparable<DriveWayInfoBean> {
        /**
         * drive way lane Back icon
         */
        private String drive_way_lane_Back_icon;
        /**
         * drive way number
         */
        private int drive_way_number;

        public String getDrive_way_lane_Back_icon() {
            return drive_way_lane_Back_icon;
        }

        public void setDrive_way_lane_Back_icon(String drive_way_lane_Back_icon) {
            this.drive_way_lane_Back_icon = drive_way_lane_Back_icon;
        }

        public int getDrive_way_number() {
            return drive_way_number;
        }

        public void setDrive_way_number(int drive_way_number) {
            this.drive_way_number = drive_way_number;
        }

        /**
         * Orders beans by ascending lane number: comparing lane 1 with lane 3 gives 1 - 3 = -2, so
         * lane 1 sorts first. A null argument yields -1, placing this bean ahead of null.
         */
        @Override
        public int compareTo(DriveWayInfoBean o) {
            if(o==null){
                return -1;
            }
            return getDrive_way_number()-o.getDrive_way_number();
        }

        @Override
        public String toString() {
            return "DriveWayInfoBean{" +
                    "laneicon='" + drive_way_lane_Back_icon + '\'' +
                    ", lane_number=" + drive_way_number +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the icon and then the number; the Parcel constructor reads them back in this
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.drive_way_lane_Back_icon);
            dest.writeInt(this.drive_way_number);
        }

        /**
         * Lets beans be built in code and filled in with the setters.
         */
        public DriveWayInfoBean() {
        }

        protected DriveWayInfoBean(Parcel in) {
            this.drive_way_lane_Back_icon = in.readString();
            this.drive_way_number = in.readInt();
        }

        public static final Parcelable.Creator<DriveWayInfoBean> CREATOR = new Parcelable.Creator<DriveWayInfoBean>() {
            @Override
            public DriveWayInfoBean createFromParcel(Parcel source) {
                return new DriveWayInfoBean(source);
            }

            @Override
            public DriveWayInfoBean[] newArray(int size) {
                return new DriveWayInfoBean[size];
            }
        };

    }
}
