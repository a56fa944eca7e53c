/*
 * Lets an implementer expose an Android Bundle of extra key-value data.
 */
package com.jallatec.navi.api.base;

import android.os.Bundle;

/**
 * 扩展对象容器
 */
public interface ExtrasHolder {
  Bundle getExtras();
}
