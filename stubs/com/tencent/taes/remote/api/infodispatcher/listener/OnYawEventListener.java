// Stand-in for the Tencent TAES SDK info-dispatch listener OnYawEventListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarYawEvent;

public interface OnYawEventListener {
    void onYawEvent(WeCarYawEvent event);
}
