// Stand-in for the Tencent TAES SDK marker interface INoProguard (outside code, no registry serves it).
package com.tencent.taes.base.api;

public interface INoProguard {
}
