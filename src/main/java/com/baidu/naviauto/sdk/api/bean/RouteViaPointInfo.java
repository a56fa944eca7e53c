/*
 * Mutable holder for one intermediate route point: a name, an address and int latitude and
 * longitude, each with plain accessors.
 */
package com.baidu.naviauto.sdk.api.bean;

public class RouteViaPointInfo {
    private String address;
    private String name;
    /**
     * Coordinates are ints, stored unchanged; the class neither scales nor checks them.
     */
    private int viaLat;
    private int viaLng;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getViaLat() {
        return viaLat;
    }

    public int getViaLng() {
        return viaLng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the value exactly as given, with no range check.
     */
    public void setViaLat(int viaLat) {
        this.viaLat = viaLat;
    }

    public void setViaLng(int viaLng) {
        this.viaLng = viaLng;
    }
}
