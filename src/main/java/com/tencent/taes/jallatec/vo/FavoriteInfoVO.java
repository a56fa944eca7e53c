/*
 * Carries a list of favorite points as a FavoritePoisInfo result. The constructor keeps the
 * caller's list reference and getFavoritePois returns that same list, so changes made by either
 * side are seen by both.
 */
package com.tencent.taes.jallatec.vo;

import android.os.Bundle;

import com.jallatec.navi.info.FavoritePoisInfo;
import com.jallatec.navi.model.FavoritePoi;

import java.util.List;

public class FavoriteInfoVO implements FavoritePoisInfo {

    private List<FavoritePoi> list;

    public FavoriteInfoVO(List<FavoritePoi> list) {
        this.list = list;
    }

    @Override
    public List<FavoritePoi> getFavoritePois() {
        return list;
    }

    @Override
    public int getResultCode() {
        return 10000;
    }

    @Override
    public Bundle getExtras() {
        return null;
    }
}
