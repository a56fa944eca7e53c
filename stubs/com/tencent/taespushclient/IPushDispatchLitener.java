// Stand-in for the Tencent TAES push client dispatch listener (outside code, no registry serves it).
package com.tencent.taespushclient;

public interface IPushDispatchLitener {
}
