/*
 * Holds two public lists of CameraPoint records, points and cameras, with no methods to fill or
 * read them.
 */
package com.baidu.navisdk.hudsdk;

import java.util.ArrayList;

public class CameraInfo {
    /**
     * Starts null rather than empty, so check it before iterating.
     */
    public ArrayList<CameraPoint> points;

    public ArrayList<CameraPoint> cameras;
}
