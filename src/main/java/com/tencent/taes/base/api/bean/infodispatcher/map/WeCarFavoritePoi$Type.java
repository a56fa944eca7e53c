/*
 * Integer codes for the kind of favorite point: normal, home or company.
 */
package com.tencent.taes.base.api.bean.infodispatcher.map;

public interface WeCarFavoritePoi$Type {
    //公司
    int COMPANY = 2;
    //家
    int HOME = 1;
    //普通
    int NORMAL = 0;
}
