/*
 * Request model for an along-route search: a protocol message with ID 30302 that carries one
 * integer search type. The type is written after the parent's fields and read back in the same
 * order through its creator.
 */
package com.autonavi.amapauto.protocol.model.client.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 沿途搜索命令
 */

public class AlongTheWaySearchModel extends ProtocolBaseModel {
    public AlongTheWaySearchModel(int searchType){
        // 沿途搜索协议号
        setProtocolID(30302);
        setAlongSearchType(searchType);
    }
    /**沿途搜索类型*/
    private int alongSearchType;

    public int getAlongSearchType() {
        return alongSearchType;
    }

    public void setAlongSearchType(int alongSearchType) {
        this.alongSearchType = alongSearchType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay after super.writeToParcel, because the parcel constructor calls super(in)
        // before it reads this int.
        dest.writeInt(this.alongSearchType);
    }

    protected AlongTheWaySearchModel(Parcel in) {
        super(in);
        this.alongSearchType = in.readInt();
    }

    public static final Parcelable.Creator<AlongTheWaySearchModel> CREATOR = new AlongTheWaySearchModelCreator();
}
