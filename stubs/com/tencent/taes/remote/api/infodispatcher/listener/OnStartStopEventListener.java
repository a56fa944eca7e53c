// Stand-in for the Tencent TAES SDK info-dispatch listener OnStartStopEventListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarStartStopEvent;

public interface OnStartStopEventListener {
    void onStartStopEvent(WeCarStartStopEvent event);
}
