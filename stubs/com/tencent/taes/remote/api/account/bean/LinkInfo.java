// Stand-in for the Tencent TAES SDK account bean LinkInfo (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

public class LinkInfo {
}
