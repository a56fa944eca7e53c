/*
 * Forwards navigation, search, route, account and display requests to an AutoProtocolManager, so
 * callers of the IProtocolBaseInterface contract never touch the manager directly. Most methods
 * either take a ready-made request model or wrap a few int arguments in a new model, then hand it
 * with the caller's callback to sendProtocolModelData and return that call's int result unchanged.
 * Two methods, getAutoData and sendOilVolume, instead use sendSyncGetAutoData and return a
 * ProtocolModel directly, with no callback. The only shared state is the manager reference given
 * at construction. Each method checks that reference first and, when it is null, returns 10026 (or
 * null for the synchronous pair) without sending anything.
 */
package com.autonavi.amapauto.protocol.control;

import com.autonavi.amapauto.protocol.AutoProtocolManager;
import com.autonavi.amapauto.protocol.constant.ProtocolID;
import com.autonavi.amapauto.protocol.interaction.IProtocolBaseInterface;
import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.base.ProtocolModel;
import com.autonavi.amapauto.protocol.model.client.AvoidJamOperaModel;
import com.autonavi.amapauto.protocol.model.client.BackToMapModel;
import com.autonavi.amapauto.protocol.model.client.ContinueNaviOperaModel;
import com.autonavi.amapauto.protocol.model.client.CruisePlayTypeModel;
import com.autonavi.amapauto.protocol.model.client.MapOperaModel;
import com.autonavi.amapauto.protocol.model.client.ModifyNaviViaModel;
import com.autonavi.amapauto.protocol.model.client.NaviOperaModel;
import com.autonavi.amapauto.protocol.model.client.NaviRoutePreferModel;
import com.autonavi.amapauto.protocol.model.client.OilLowRemindOperaModel;
import com.autonavi.amapauto.protocol.model.client.PageJumpModel;
import com.autonavi.amapauto.protocol.model.client.ParkOperaModel;
import com.autonavi.amapauto.protocol.model.client.ReportNaviModel;
import com.autonavi.amapauto.protocol.model.client.RequestFrontTrafficRadioModel;
import com.autonavi.amapauto.protocol.model.client.RequestGuideInfoModel;
import com.autonavi.amapauto.protocol.model.client.RequestHighwayExitModel;
import com.autonavi.amapauto.protocol.model.client.RequestRouteExModel;
import com.autonavi.amapauto.protocol.model.client.SelectRouteModel;
import com.autonavi.amapauto.protocol.model.client.SetSpecialPoiModel;
import com.autonavi.amapauto.protocol.model.client.SetSystemFontModel;
import com.autonavi.amapauto.protocol.model.client.ShowMyLocationModel;
import com.autonavi.amapauto.protocol.model.client.ShowTrafficModel;
import com.autonavi.amapauto.protocol.model.client.SpecialPoiNaviModel;
import com.autonavi.amapauto.protocol.model.client.SwitchAutoThemeModel;
import com.autonavi.amapauto.protocol.model.client.TSRInfoModel;
import com.autonavi.amapauto.protocol.model.client.ViewPoiModel;
import com.autonavi.amapauto.protocol.model.client.drive_module.RegisterActiveDialogueModel;
import com.autonavi.amapauto.protocol.model.client.drive_module.ShareTripByTelNumModel;
import com.autonavi.amapauto.protocol.model.client.search.AlongTheWaySearchModel;
import com.autonavi.amapauto.protocol.model.client.search.AroundSearchModel;
import com.autonavi.amapauto.protocol.model.client.search.FrequentPoisModel;
import com.autonavi.amapauto.protocol.model.client.search.KeyWordSearchModel;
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
import com.autonavi.amapauto.protocol.model.service.ResponseOilVolume;

/**
 * Thin adapter whose methods share one pattern: a default result, a null check on the manager,
 * then one manager call. A new request type is usually added by copying that pattern with the
 * matching model class.
 */
public class ProtocolAPIControl implements IProtocolBaseInterface{
    /**
     * Set only by the constructor and never reassigned afterwards, so an instance built with a
     * null manager stays unable to send for its whole life. It also never starts working later,
     * even if a manager appears elsewhere.
     */
    private AutoProtocolManager mProtocolManager = null;

    /**
     * No argument check is done here; a null manager is accepted and turns every later call into a
     * no-op that returns the default result.
     */
    public ProtocolAPIControl(AutoProtocolManager manager) {
        mProtocolManager = manager;
    }

    /**
     * Wraps the two ints in a MapOperaModel, so the caller does not build the model itself; their
     * meaning is decided by that model and the manager, not here.
     */
    @Override
    public int mapOpera(int opera, int value, IProtocolCallback callback) {
        // Default result returned when there is no manager. For example, with a null manager,
        // mapOpera(1, 2, cb) returns 10026, creates no model and never passes cb to anything.
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new MapOperaModel(opera, value);
            // The manager's return value replaces the default as is, so callers must interpret the
            // manager's codes and 10026 from this class side by side.
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Sends the caller's model as given; its protocol ID is whatever the model already carries.
     */
    @Override
    public int keywordSearch(KeyWordSearchModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Same forwarding as keyword search, but with an around-search model.
     */
    @Override
    public int aroundSearch(AroundSearchModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    @Override
    public int alongTheWaySearch(AlongTheWaySearchModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Reuses the keyword-search model type for a district search by overwriting its protocol ID
     * before sending.
     */
    @Override
    public int districtSearch(KeyWordSearchModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            // Changes the caller's own object, so a model passed here keeps the district-search ID
            // if the caller reuses it for keywordSearch afterwards. The ID is only set when a
            // manager exists, so with a null manager the model is returned untouched.
            model.setProtocolID(ProtocolID.PROTOCOL_DISTRICT_SEARCH);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Passes the frequent-POI model straight through; no fields are read or changed here.
     */
    @Override
    public int rquestFrequentPois(FrequentPoisModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Builds a BackToMapModel from the single type value, so one request carries only that int.
     */
    @Override
    public int backToMap(int type, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new BackToMapModel(type);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * The int is passed unchanged into ShowMyLocationModel; no range check is made in this class.
     */
    @Override
    public int showMyLocation(int localtion, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new ShowMyLocationModel(localtion);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    @Override
    public int showTraffic(ShowTrafficModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * The three ints go to SpecialPoiNaviModel in the same order they arrive, so swapping
     * arguments at a call site changes the request without any error here.
     */
    @Override
    public int specialPoiNavi(int value1, int value2, int value3, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new SpecialPoiNaviModel(value1, value2, value3);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    @Override
    public int requestRouteEx(RequestRouteExModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * The route index is not checked against any list here; whether an out-of-range index is
     * rejected depends on the model and the manager.
     */
    @Override
    public int selectRoute(int index, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new SelectRouteModel(index);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Mode and value are wrapped in a NaviOperaModel in that order and sent with the caller's
     * callback.
     */
    @Override
    public int naviOpera(int mode, int value, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new NaviOperaModel(mode, value);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    @Override
    public int modifyNaviVia(ModifyNaviViaModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * The preference type becomes a NaviRoutePreferModel; the parameter name and the model name
     * differ, but both carry the same int.
     */
    @Override
    public int changeNaviRoutePrefer(int type, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ProtocolBaseModel model = new NaviRoutePreferModel(type);
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    @Override
    public int requestGuideInfo(RequestGuideInfoModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    /**
     * Forwards the trip-sharing model, including whatever number it holds, with no check here.
     */
    @Override
    public int shareTripByTelNum(ShareTripByTelNumModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Accepts the general ProtocolBaseModel type instead of one request class, so any model
     * subclass can be sent through this method. What is requested depends only on that model's
     * protocol ID.
     */
    @Override
    public int requestRouteInfo(ProtocolBaseModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }

        return ret;
    }

    @Override
    public int parkRecommendOpera(ParkOperaModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int avoidJamOpera(AvoidJamOperaModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Forwards the low-oil reminder model; its response reaches the caller only through the
     * callback, while the int result is the manager's send result.
     */
    @Override
    public int oilLowRemindOpera(OilLowRemindOperaModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int continueNaviOpera(ContinueNaviOperaModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int registerActiveDialogue(RegisterActiveDialogueModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int requestHighwayExit(RequestHighwayExitModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int requestFrontTrafficRadio(RequestFrontTrafficRadioModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int setSpecialPOI(SetSpecialPoiModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Forwards the cruise playback model under the same pattern and defaults as the other setters.
     */
    @Override
    public int setCruisePlayType(CruisePlayTypeModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Synchronous counterpart to requestHighwayExit. It returns the manager's ProtocolModel reply
     * directly instead of using a callback, and returns null when there is no manager. It is not
     * part of the interface, so callers need a ProtocolAPIControl reference to reach it.
     */
    public ProtocolModel getAutoData(RequestHighwayExitModel requestModel) {
        ProtocolModel data = null;
        if (mProtocolManager != null) {
            // A null result can mean either that there is no manager or that the manager returned
            // null; callers cannot tell the two apart from this value.
            data = mProtocolManager.sendSyncGetAutoData(requestModel);
        }
        return data;
    }

    /**
     * Starts the account-binding request; ackRequestBindAutoUser below sends the matching
     * acknowledgement model over the same path.
     */
    @Override
    public int requestBindAutoUser(RequestBindUserModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int ackRequestBindAutoUser(AckRequestBindUserModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int logoutAutoAccount(LogoutUserModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }


    /**
     * Sends oil-volume data synchronously and returns the manager's reply model. Unlike the
     * int-returning methods, it reports a missing manager as null rather than 10026.
     */
    @Override
    public ProtocolModel sendOilVolume(ResponseOilVolume responseOilVolume) {
        ProtocolModel data = null;
        if(mProtocolManager != null){
            data = mProtocolManager.sendSyncGetAutoData(responseOilVolume);
        }
        return data;
    }

    /**
     * Forwards a favorites-by-type request; the chosen type lives inside the model, not in a
     * separate argument.
     */
    @Override
    public int requestFavoriteByType(FavoriteTypeModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int setFavoritePoi(RequestFavoritePoiModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int favoriteCurrentPoi(FavoriteCurrentPoiModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int setNaviMute(SetNaviMuteModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * A mute-state query still goes through the asynchronous send path, so the state arrives
     * through the callback and the returned int is only the manager's send result.
     */
    @Override
    public int getNaviMute(GetNaviMuteModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Forwards the union-login model unchanged with the caller's callback.
     */
    @Override
    public int startUnionLoginAutoUser(RequestUnionAutoUserModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int notifyCarVehicleInfo(CarVehicleInfoModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * The model type here is GoToHomeOrCopType, used as a request model like the others and sent
     * unchanged.
     */
    @Override
    public int gotoHomeOrCompanyPage(GoToHomeOrCopType model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int setReportNaviModel(ReportNaviModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int viewPoi(ViewPoiModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int switchTheme(SwitchAutoThemeModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Forwards the page-jump model; the target page is carried in the model and not checked here.
     */
    @Override
    public int pageJump(PageJumpModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    @Override
    public int setSystemFont(SetSystemFontModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }

    /**
     * Last forwarding method, following the same default-then-send pattern; the caller's TSR model
     * is passed to the manager unchanged.
     */
    @Override
    public int notifyTSRInfo(TSRInfoModel model, IProtocolCallback callback) {
        int ret = 10026;
        if (mProtocolManager != null) {
            ret = mProtocolManager.sendProtocolModelData(model, callback);
        }
        return ret;
    }
}
