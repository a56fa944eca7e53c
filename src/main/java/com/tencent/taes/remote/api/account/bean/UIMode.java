package com.tencent.taes.remote.api.account.bean;

/**
 * {@hide }
 */
public enum UIMode {
    /**
     * 两种模式：日间夜间
     */
    day, night
}
