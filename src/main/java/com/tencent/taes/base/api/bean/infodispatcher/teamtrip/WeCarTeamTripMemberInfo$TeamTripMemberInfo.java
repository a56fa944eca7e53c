/*
 * Mutable record for one team trip member: a head image URL, a distance, and whether the entry is
 * the current user. Each value is read and written through plain getters and setters with no
 * validation, and the fields default to null, 0.0 and false.
 */
package com.tencent.taes.base.api.bean.infodispatcher.teamtrip;

public class WeCarTeamTripMemberInfo$TeamTripMemberInfo {
    private String mHeadUrl;
    private double mDistance;
    private boolean mIsMyself;

    public String getHeadUrl() {
        return mHeadUrl;
    }

    public void setHeadUrl(String headUrl) {
        mHeadUrl = headUrl;
    }

    public double getDistance() {
        return mDistance;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public boolean isMyself() {
        return mIsMyself;
    }

    public void setMyself(boolean myself) {
        mIsMyself = myself;
    }
}
