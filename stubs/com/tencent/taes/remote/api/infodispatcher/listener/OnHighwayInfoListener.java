// Stand-in for the Tencent TAES SDK info-dispatch listener OnHighwayInfoListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarHighwayInfo;

public interface OnHighwayInfoListener {
    void onHighwayInfoChanged(WeCarHighwayInfo info);
}
