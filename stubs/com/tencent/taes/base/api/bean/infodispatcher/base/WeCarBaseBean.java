// Stand-in for the Tencent TAES SDK info-dispatch bean base class (outside code, no registry serves it).
package com.tencent.taes.base.api.bean.infodispatcher.base;

public class WeCarBaseBean {
}
