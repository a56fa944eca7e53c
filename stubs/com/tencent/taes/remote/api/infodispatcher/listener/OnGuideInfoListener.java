// Stand-in for the Tencent TAES SDK info-dispatch listener OnGuideInfoListener (outside code, no registry serves it).
package com.tencent.taes.remote.api.infodispatcher.listener;

import com.tencent.taes.base.api.bean.infodispatcher.map.WeCarGuideInfo;

public interface OnGuideInfoListener {
    void onGuideInfoChanged(WeCarGuideInfo info);
}
