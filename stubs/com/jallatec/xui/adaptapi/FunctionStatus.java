// Stand-in for the car platform's adapt API function status (com.jallatec.xui.adaptapi).
package com.jallatec.xui.adaptapi;

public enum FunctionStatus {
    active, notactive, notavailable, error
}
