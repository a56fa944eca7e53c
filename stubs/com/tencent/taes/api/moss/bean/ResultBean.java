// Stand-in for the Tencent TAES moss result bean (a JSON object with a "data" list of mini-programs, parsed with Gson) (outside code, no registry serves it).
package com.tencent.taes.api.moss.bean;

import com.google.gson.Gson;

import java.util.List;

public class ResultBean {
    public List<MiniAppInfo> data;

    public static ResultBean fromJSON(String json) {
        return new Gson().fromJson(json, ResultBean.class);
    }
}
