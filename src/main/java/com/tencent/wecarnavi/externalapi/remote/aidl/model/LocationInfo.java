/*
 * A plain holder for one location fix and its reverse-geocoded address, with public fields that
 * callers write directly and getters that read them, some under other names. It does not implement
 * Parcelable, and toString dumps every field for logging.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl.model;

public class LocationInfo {
    public double  latitude;
    public double  longitude;
    public float   speed;
    public float   direction;
    public float   accuracy;
    public int     satellitesNum;
    public double  altitude;

    public int     type;
    public long    time;
    public int     gpsQuality;

    /**
     * 模拟定位，模拟领航时为true，其他情况默认为false >>HMI通知TN，TN:默认false < si > 将该信息传递给定位SI
     */
    public boolean isSimulateLoc = false;

    public String  provider;

    // 停车场位置// inPark, 0 表示当前位置不在停车场内, 1 表示当前位置在停车场内
    public int     inPark;

    public String  cityCode;
    public String  cityName;

    public String  nation;
    public String  province;
    public String  city;
    public String  district;
    public String  town;
    public String  village;

    public String  street;
    public String  streetNo;
    public String  address;

    /**
     * Getters do no conversion or null checks and return the raw field, so an unset string comes
     * back null and an unset number 0.
     */
    public float getSpeed() {
        return speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public String getCityCode() {
        return cityCode;
    }

    /**
     * Fix time and geo-decode time share the single time field, so both getters return the same
     * value.
     */
    public long getFixTime() {
        return time;
    }

    public long getGeoDecodeTime() {
        return time;
    }

    /**
     * getFormatedAddress and getAddress both return address; there is no separate formatted value.
     */
    public String getFormatedAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return nation;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns cityName, not the city field; the two are set independently and may differ.
     */
    public String getCity() {
        return cityName;
    }

    public void getCountryCode() {
    }

    /**
     * Gives the same value as getCityCode, because the adcode is read from cityCode.
     */
    public String getAdcode() {
        return cityCode;
    }

    public void getLastGeoDecodeLatLng() {
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * The bearing is the direction field.
     */
    public float getBearing() {
        return direction;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null one shows as 'null'.
        StringBuilder b = new StringBuilder();
        b.append("LocationInfo{");
        b.append("latitude=").append(latitude);
        b.append(", longitude=").append(longitude);
        b.append(", speed=").append(speed);
        b.append(", direction=").append(direction);
        b.append(", accuracy=").append(accuracy);
        b.append(", satellitesNum=").append(satellitesNum);
        b.append(", altitude=").append(altitude);
        b.append(", type=").append(type);
        b.append(", time=").append(time);
        b.append(", gpsQuality=").append(gpsQuality);
        b.append(", isSimulateLoc=").append(isSimulateLoc);
        b.append(", provider='").append(provider).append('\'');
        b.append(", inPark=").append(inPark);
        b.append(", cityCode='").append(cityCode).append('\'');
        b.append(", cityName='").append(cityName).append('\'');
        b.append(", nation='").append(nation).append('\'');
        b.append(", province='").append(province).append('\'');
        b.append(", city='").append(city).append('\'');
        b.append(", district='").append(district).append('\'');
        b.append(", town='").append(town).append('\'');
        b.append(", village='").append(village).append('\'');
        b.append(", street='").append(street).append('\'');
        b.append(", streetNo='").append(streetNo).append('\'');
        b.append(", address='").append(address).append('\'');
        b.append('}');
        return b.toString();
    }
}
