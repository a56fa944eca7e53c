// Stand-in for the Tencent TAES GUI policy API (outside code, no registry serves it).
package com.tencent.taes.remote.api.policy;

import com.tencent.taes.remote.api.policy.bean.Response;
import com.tencent.taes.remote.api.policy.listener.PolicyCallback;

public interface IGUIPolicyApi {
    Response requestJudge(String scene, int judgeId, PolicyCallback callback, String tag);

    void stopJudge(int judgeId);

    String dumpState();
}
