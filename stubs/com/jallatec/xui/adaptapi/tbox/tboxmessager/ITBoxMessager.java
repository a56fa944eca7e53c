// Stand-in for the car platform's adapt API TBox messager (com.jallatec.xui.adaptapi.tbox.tboxmessager).
package com.jallatec.xui.adaptapi.tbox.tboxmessager;

public interface ITBoxMessager {
    void setTBoxMessageCallback(TBoxMessageCallback callback, int type);

    void unsetTBoxMessageCallback(TBoxMessageCallback callback);

    interface TBoxMessageCallback {
        void onTBoxMessageGet(Object data, int type);
    }
}
