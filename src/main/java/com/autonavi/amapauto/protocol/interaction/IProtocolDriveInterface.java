/*
 * Declares navigation-time requests such as route selection and preference, via-point changes,
 * highway exits, traffic radio, parking, trip sharing and guidance queries. Most take a request
 * model, but naviOpera, selectRoute, changeNaviRoutePrefer and specialPoiNavi take plain ints
 * instead. Every method also takes an IProtocolCallback and returns an int.
 */
package com.autonavi.amapauto.protocol.interaction;

import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.base.ProtocolBaseModel;
import com.autonavi.amapauto.protocol.model.client.AvoidJamOperaModel;
import com.autonavi.amapauto.protocol.model.client.ContinueNaviOperaModel;
import com.autonavi.amapauto.protocol.model.client.ModifyNaviViaModel;
import com.autonavi.amapauto.protocol.model.client.OilLowRemindOperaModel;
import com.autonavi.amapauto.protocol.model.client.ParkOperaModel;
import com.autonavi.amapauto.protocol.model.client.ReportNaviModel;
import com.autonavi.amapauto.protocol.model.client.RequestFrontTrafficRadioModel;
import com.autonavi.amapauto.protocol.model.client.RequestGuideInfoModel;
import com.autonavi.amapauto.protocol.model.client.RequestHighwayExitModel;
import com.autonavi.amapauto.protocol.model.client.RequestRouteExModel;
import com.autonavi.amapauto.protocol.model.client.TSRInfoModel;
import com.autonavi.amapauto.protocol.model.client.drive_module.RegisterActiveDialogueModel;
import com.autonavi.amapauto.protocol.model.client.drive_module.ShareTripByTelNumModel;

public interface IProtocolDriveInterface {
    /**
     * type and action are untyped ints, so the compiler accepts any value and the interface itself
     * constrains neither.
     */
    int naviOpera(int type, int action, IProtocolCallback callback);

    int selectRoute(int index, IProtocolCallback callback);

    int changeNaviRoutePrefer(int type, IProtocolCallback callback);

    int modifyNaviVia(ModifyNaviViaModel model, IProtocolCallback callback);

    int requestHighwayExit(RequestHighwayExitModel model, IProtocolCallback callback);

    int requestFrontTrafficRadio(RequestFrontTrafficRadioModel model, IProtocolCallback callback);

    int parkRecommendOpera(ParkOperaModel model, IProtocolCallback callback);

    int registerActiveDialogue(RegisterActiveDialogueModel model, IProtocolCallback callback);

    /**
     * lat and lon are declared as int, not double, so fractional degrees cannot be passed as they
     * are; latitude comes before longitude.
     */
    int specialPoiNavi(int lat, int lon, int sourceApp, IProtocolCallback callback);

    int continueNaviOpera(ContinueNaviOperaModel model, IProtocolCallback callback);

    int requestRouteEx(RequestRouteExModel model, IProtocolCallback callback);

    /**
     * Takes the base ProtocolBaseModel rather than a dedicated request type, so any model subclass
     * is accepted.
     */
    int requestRouteInfo(ProtocolBaseModel model, IProtocolCallback callback);

    int avoidJamOpera(AvoidJamOperaModel model, IProtocolCallback callback);

    int requestGuideInfo(RequestGuideInfoModel model, IProtocolCallback callback);

    int notifyTSRInfo(TSRInfoModel model, IProtocolCallback callback);

    int oilLowRemindOpera(OilLowRemindOperaModel model, IProtocolCallback callback);

    int setReportNaviModel(ReportNaviModel model, IProtocolCallback callback);

    /**
     * shareTripByTelNum and registerActiveDialogue use models from the drive_module package,
     * unlike the others here.
     */
    int shareTripByTelNum(ShareTripByTelNumModel model, IProtocolCallback callback);
}
