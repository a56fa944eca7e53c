/*
 * Declares the user-account, favorite-POI, vehicle-info and navigation-mute requests, each taking
 * a request model plus an IProtocolCallback and returning an int; IProtocolBaseInterface merges it
 * with the other request groups.
 */
package com.autonavi.amapauto.protocol.interaction;

import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.client.user.AckRequestBindUserModel;
import com.autonavi.amapauto.protocol.model.client.user.CarVehicleInfoModel;
import com.autonavi.amapauto.protocol.model.client.user.FavoriteCurrentPoiModel;
import com.autonavi.amapauto.protocol.model.client.user.FavoriteTypeModel;
import com.autonavi.amapauto.protocol.model.client.user.GetNaviMuteModel;
import com.autonavi.amapauto.protocol.model.client.user.GoToHomeOrCopType;
import com.autonavi.amapauto.protocol.model.client.user.LogoutUserModel;
import com.autonavi.amapauto.protocol.model.client.user.RequestBindUserModel;
import com.autonavi.amapauto.protocol.model.client.user.RequestFavoritePoiModel;
import com.autonavi.amapauto.protocol.model.client.user.RequestUnionAutoUserModel;
import com.autonavi.amapauto.protocol.model.client.user.SetNaviMuteModel;

public interface IProtocolAutoUserInterface {

    /**
     * Every method here takes IProtocolCallback as a raw type, so the compiler does not check that
     * the callback's model type matches the request; a mismatch can only surface at runtime,
     * inside a typed implementation.
     */
    int favoriteCurrentPoi(FavoriteCurrentPoiModel model, IProtocolCallback callback);

    int setFavoritePoi(RequestFavoritePoiModel model, IProtocolCallback callback);

    int requestFavoriteByType(FavoriteTypeModel model, IProtocolCallback callback);

    int logoutAutoAccount(LogoutUserModel model, IProtocolCallback callback);

    int startUnionLoginAutoUser(RequestUnionAutoUserModel model, IProtocolCallback callback);

    int requestBindAutoUser(RequestBindUserModel model, IProtocolCallback callback);

    int ackRequestBindAutoUser(AckRequestBindUserModel model, IProtocolCallback callback);

    int notifyCarVehicleInfo(CarVehicleInfoModel model, IProtocolCallback callback);

    int gotoHomeOrCompanyPage(GoToHomeOrCopType model, IProtocolCallback callback);

    /**
     * setNaviMute and getNaviMute use separate models, and the read still takes a callback,
     * because the int is the only direct return value.
     */
    int setNaviMute(SetNaviMuteModel model, IProtocolCallback callback);

    int getNaviMute(GetNaviMuteModel model, IProtocolCallback callback);
}
