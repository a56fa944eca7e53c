// Stand-in for the Tencent TAES SDK account bean base (outside code, no registry serves it).
package com.tencent.taes.remote.api.account.bean;

public class BaseModel {
}
