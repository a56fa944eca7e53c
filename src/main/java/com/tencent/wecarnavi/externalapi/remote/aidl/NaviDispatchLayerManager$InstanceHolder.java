/*
 * Holds the single shared manager, created when getInstance first reads it.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

final class NaviDispatchLayerManager$InstanceHolder
{
    static final NaviDispatchLayerManager instance = new NaviDispatchLayerManager();
}
