/*
 * Shares one Gson instance, created when the class loads, across all callers.
 */
package com.tencent.common;

import com.google.gson.Gson;

public class GsonHolder {
    public static Gson gson;

    static {
        gson = new Gson();
    }
}
