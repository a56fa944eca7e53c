/*
 * Holds the single NavSocketFacade, created when this holder class is first initialised.
 */
package com.baidu.navisdk.hudsdk.a;

final class FacadeHolder {
    static final NavSocketFacade instance = new NavSocketFacade();
}
