// Stand-in for the car platform's adapt API TBox navigation message (com.jallatec.xui.adaptapi.tbox.tboxmessager).
package com.jallatec.xui.adaptapi.tbox.tboxmessager;

public interface INaviInfoFromTBox {
    String getLat();

    String getLon();

    String getMessageTitle();
}
