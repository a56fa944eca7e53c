package com.jallatec.navi.sdk.bean.model;

/**
 * Parameter of a common (vendor-defined) map request.
 */
public class CommonParam {
}
