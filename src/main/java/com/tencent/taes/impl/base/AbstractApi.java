/*
 * Base type for APIs whose resources are released through dispose.
 */
package com.tencent.taes.impl.base;

public abstract class AbstractApi {

    public abstract void dispose();

}
