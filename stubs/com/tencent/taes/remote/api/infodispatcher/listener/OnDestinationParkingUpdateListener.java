// Stand-in for the Tencent TAES SDK info-dispatch listener OnDestinationParkingUpdateListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteParkingPoiInfo;

import java.util.List;

public interface OnDestinationParkingUpdateListener {
    void onParkingUpdate(List<WeCarRouteParkingPoiInfo> list);
}
