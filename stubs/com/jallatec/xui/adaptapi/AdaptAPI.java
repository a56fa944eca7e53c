// Stand-in for the car platform's AdaptAPI version holder (com.jallatec.xui.adaptapi, not served by any registry).
package com.jallatec.xui.adaptapi;

public class AdaptAPI {
    /** Version of the adapt API the platform offers; settable so a host can act as an older platform. */
    public static int VERSION_INT = 118;
}
