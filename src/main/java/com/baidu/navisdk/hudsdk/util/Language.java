/*
 * Display languages whose codes DistanceFormatter uses to pick unit names: 0 for English, 1 for
 * Chinese.
 */
package com.baidu.navisdk.hudsdk.util;

public enum Language {
    EN(0),
    ZH(1);
    
    private int code;
    
    private Language(int code) {
        this.code = code;
    }
    
    public int getCode() {
        return code;
    }
}
