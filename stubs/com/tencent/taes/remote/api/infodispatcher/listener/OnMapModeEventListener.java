// Stand-in for the Tencent TAES SDK info-dispatch listener OnMapModeEventListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarMapModeEvent;

public interface OnMapModeEventListener {
    void onMapModeEvent(WeCarMapModeEvent event);
}
