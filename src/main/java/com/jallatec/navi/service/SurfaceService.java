package com.jallatec.navi.service;

import android.view.Surface;

/**
 * Unlike the other services, these calls return a boolean at once and take no callback.
 */
public interface SurfaceService {
    /**
     * <p>函数名</p>
     * addSurface
     * <p>参数说明</p>
     * surface：视图预览的Surface
     * width：视图预览的Surface的宽
     * height：视图预览的Surface的高
     * type：预览视图类型
     */
    boolean addSurface(Surface surface, int width, int height, int type);

    /**
     * <p>函数名</p>
     * removedSurface
     * <p>参数说明</p>
     * surface：视图预览的Surface
     * type：预览视图类型
     */
    boolean removedSurface(Surface surface, int type);
}
