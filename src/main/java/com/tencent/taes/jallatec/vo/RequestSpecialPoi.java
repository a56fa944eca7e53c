package com.tencent.taes.jallatec.vo;

import com.jallatec.navi.callback.a_2;
import com.jallatec.navi.info.m;

/**
 * Plain field holder; the callback travels with the request's type and action codes.
 */
public class RequestSpecialPoi {

    public int poiType;
    public int actionType;
    public a_2<m> callback;
}
