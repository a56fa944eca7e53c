/*
 * Signals a favorites change by carrying an int favorite type and the vendor id given at
 * construction. setFavType returns this, so the type can be set while the event is built.
 */
package jallatec.naviservice.map.entity;

import jallatec.naviservice.map.entity.vendor.EventMapVendor;

public class MapFavoritesChanged extends EventMapVendor {

    /**
     * Stays 0 until setFavType runs, and no range is checked.
     */
    private int favType;

    public MapFavoritesChanged(int mapVendor) {
        super(mapVendor);
    }

    /**
     * 获取收藏夹类型
     *
     * @return 收藏夹类型
     */
    public int getFavType() {
        return favType;
    }

    /**
     * 设置收藏夹类型
     *
     * @param favType 收藏夹类型
     * @return {@link MapFavoritesChanged}
     */
    public MapFavoritesChanged setFavType(int favType) {
        this.favType = favType;
        return this;
    }

    @Override
    public String toString() {
        return "MapFavoritesChanged{" +
            "favType=" + favType +
            ", eventMapVendor=" + getEventMapVendor() +
            '}';
    }
}
