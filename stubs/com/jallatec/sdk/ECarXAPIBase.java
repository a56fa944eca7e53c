// Stand-in for the car platform OpenAPI version holder (com.jallatec.sdk.ECarXAPIBase).
package com.jallatec.sdk;

public class ECarXAPIBase {
    /** Platform OpenAPI version; settable so a host can act as an older platform. */
    public static int VERSION_INT = 335;
}
