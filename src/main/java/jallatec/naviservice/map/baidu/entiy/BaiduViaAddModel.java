/*
 * Outgoing via-point payload: the name and string coordinates come from the constructor, and
 * coordType only from its setter. Nothing but Gson reads the fields.
 */
package jallatec.naviservice.map.baidu.entiy;

import jallatec.naviservice.common.NoProguard;

/**
 * Via point sent with cmd_naviAddViaPoint; Gson writes the field names as the JSON keys.
 */
@NoProguard
public class BaiduViaAddModel {

    private String name;
    private String lat;
    private String lng;
    /**
     * Spelled coordType here, while BaiduFavEditModel uses coordtype, so the two JSON keys differ
     * in case.
     */
    private String coordType;

    public BaiduViaAddModel(String name, String lat, String lng) {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }
}
