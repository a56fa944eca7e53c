// Stand-in for the Tencent TAES SDK info-dispatch listener OnRouteInfoChangedListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarRouteInfoChanged;

public interface OnRouteInfoChangedListener {
    void routeInfoChanged(WeCarRouteInfoChanged info);
}
