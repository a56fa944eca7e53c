// Stand-in for the Tencent TAES SDK info-dispatch listener OnCameraInfoListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRoadsideCameraInfo;

import java.util.List;

public interface OnCameraInfoListener {
    void onRoadsideCameraInfoChanged(WeCarRoadsideCameraInfo cameraInfo, List<WeCarRoadsideCameraInfo> list);
}
