/*
 * Carries one location name string between processes, on top of the base protocol fields. Unlike
 * most sibling models, its no-arg constructor sets no protocol ID, so the ID is whatever the base
 * class or the caller sets.
 */
package com.autonavi.amapauto.protocol.model.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;

/**
 * 位置服务信息
 */
public class MyLocationInfoModel extends ProtocolBaseModel implements Parcelable {
  private static final String VERSION = "1.0";

  /**
   * 位置
   */
  private String myLocationName = "";

  @Override
  public int describeContents() {
    return 0;
  }

  public MyLocationInfoModel() {

  }

  public String getMyLocationName() {
    return myLocationName;
  }

  public void setMyLocationName(String myLocationName) {
    this.myLocationName = myLocationName;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The name is written right after the base fields and read back from the same slot. A null
    // name comes back as null, so the "" default only holds for objects built locally.
    dest.writeString(myLocationName);
  }

  /**
   * 反序列化Creator
   */
  public static final Parcelable.Creator<MyLocationInfoModel> CREATOR = new Parcelable.Creator<MyLocationInfoModel>() {
    @Override
    public MyLocationInfoModel createFromParcel(Parcel source) {
      return new MyLocationInfoModel(source);
    }

    @Override
    public MyLocationInfoModel[] newArray(int size) {
      return new MyLocationInfoModel[size];
    }
  };

  /**
   * Creator内部需要使用的对象解析构造方法
   *
   * @param source 通过序列化得到的对象
   */
  protected MyLocationInfoModel(Parcel source) {
    super(source);
    myLocationName = source.readString();
  }
}
