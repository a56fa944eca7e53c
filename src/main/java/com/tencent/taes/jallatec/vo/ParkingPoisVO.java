/*
 * Wraps a list of parking records as a ParkingPoisInfo, converting each record to a
 * ParkingPoiInfoVO once in the constructor.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.info.ParkingPoisInfo;
import com.jallatec.navi.model.SimplePoi;
import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteParkingPoiInfo;

import java.util.ArrayList;
import java.util.List;

public class ParkingPoisVO implements ParkingPoisInfo {

    private List<SimplePoi> list = new ArrayList<>();

    public ParkingPoisVO(List<WeCarRouteParkingPoiInfo> infoList) {
        // Keeps the input order. An empty input gives an empty list, and a null input throws
        // NullPointerException.
        for (int i = 0; i < infoList.size(); i++) {
            list.add(new ParkingPoiInfoVO(infoList.get(i)));
        }
    }

    @Override
    public List<SimplePoi> getParkingPois() {
        return list;
    }

    @Override
    public int getResultCode() {
        return 0;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
