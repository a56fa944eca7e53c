/*
 * Holds a coded list of strings and returns its first string only when code is 1 and the list is
 * non-empty. For example, code 0 or an empty list gives null.
 */
package com.tencent.taes.jallatec.vo;

import com.tencent.taes.base.api.INoProguard;

import java.util.List;

public class FrontTrafficVO implements INoProguard {
    public int code;
    public List<String> data;

    private static final int RESULT_CODE_OK = 1;

    public String getFrontTrafficResult(){
        String ret = null;
        if (code == RESULT_CODE_OK && data != null && data.size() > 0) {
            ret = data.get(0);
        }

        return ret;
    }
}
