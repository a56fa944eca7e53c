// Stand-in for the Tencent TAES framework event listener (outside code, no registry serves it).
package com.tencent.taes.framework.interfaces;

public interface IEventListener {
}
