// Stand-in for the Tencent TAES SDK info-dispatch listener OnLaneLineInfoListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarLaneLineInfo;

public interface OnLaneLineInfoListener {
    void onLaneLineInfoChanged(WeCarLaneLineInfo info);
}
