/*
 * Pairs a favorite POI with an integer collection type and compares instances by that type and the
 * POI's name.
 */
package jallatec.naviservice.widget;

import com.jallatec.sdk.navi.model.service.FavoritePoiInfo;

import java.util.Objects;

class FavoriteCollectedOperate {

    FavoritePoiInfo favoritePoiInfo;
    int favCollectedType;

    public FavoriteCollectedOperate(FavoritePoiInfo favoritePoiInfo, int favCollectedType) {
        this.favoritePoiInfo = favoritePoiInfo;
        this.favCollectedType = favCollectedType;
    }

    public FavoritePoiInfo getFavoritePoiInfo() {
        return favoritePoiInfo;
    }

    public int getFavCollectedType() {
        return favCollectedType;
    }

    @Override
    public String toString() {
        return "FavoriteCollectedOperate{" +
                "favoritePoiInfo=" + favoritePoiInfo +
                ", favCollectedType=" + favCollectedType +
                '}';
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || getClass() != object.getClass())
            return false;


        FavoriteCollectedOperate operate = (FavoriteCollectedOperate) object;

        // Equal when the types match and the two PoiInfo names are equal (two null names count as
        // equal). Both objects need a non-null favorite and PoiInfo, since both are dereferenced.
        // Otherwise the result falls back to Object identity.
        if (operate.getFavCollectedType() == this.getFavCollectedType()
                && Objects.equals(operate.getFavoritePoiInfo().getPoiInfo().getName(), this.getFavoritePoiInfo().getPoiInfo().getName())
                ) {
            return true;
        }

        return super.equals(object);
    }

}
