/*
 * Write-only payload: the constructor sets five fields and setCoordtype sets the sixth. There are
 * no getters, so only Gson serialization reads the values. The coordinates are strings, so they
 * are written as quoted JSON text.
 */
package jallatec.naviservice.map.baidu.entiy;

import jallatec.naviservice.common.NoProguard;

/**
 * Home/office favourite sent with cmd_addfavoriteInfo; Gson writes the field names as the JSON keys.
 */
@NoProguard
public class BaiduFavEditModel {

    private String type;
    private String name;
    private String lat;
    private String lng;
    private String nickName;
    private String coordtype;

    public BaiduFavEditModel(String type, String name, String lat, String lng, String nickName) {
        this.type = type;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
        this.nickName = nickName;
    }

    public void setCoordtype(String coordtype) {
        this.coordtype = coordtype;
    }
}
