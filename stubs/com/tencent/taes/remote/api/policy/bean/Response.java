// Stand-in for the Tencent TAES GUI policy judge response (outside code, no registry serves it).
package com.tencent.taes.remote.api.policy.bean;

public class Response {
}
