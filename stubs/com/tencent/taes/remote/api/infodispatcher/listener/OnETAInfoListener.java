// Stand-in for the Tencent TAES SDK info-dispatch listener OnETAInfoListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarEtaInfo;

public interface OnETAInfoListener {
    void onETAInfoChanged(WeCarEtaInfo info);
}
