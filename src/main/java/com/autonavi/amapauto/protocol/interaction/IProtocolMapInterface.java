/*
 * Declares map-view requests such as POI viewing, page jumps, traffic display and theme and font
 * changes, each with an IProtocolCallback and an int return.
 */
package com.autonavi.amapauto.protocol.interaction;

import com.autonavi.amapauto.protocol.listener.IProtocolCallback;
import com.autonavi.amapauto.protocol.model.client.PageJumpModel;
import com.autonavi.amapauto.protocol.model.client.SetSystemFontModel;
import com.autonavi.amapauto.protocol.model.client.ShowTrafficModel;
import com.autonavi.amapauto.protocol.model.client.SwitchAutoThemeModel;
import com.autonavi.amapauto.protocol.model.client.ViewPoiModel;

public interface IProtocolMapInterface {
    /**
     * mapOpera has the same shape as naviOpera, with untyped int type and action codes.
     */
    int mapOpera(int type, int action, IProtocolCallback callback);

    int viewPoi(ViewPoiModel model, IProtocolCallback callback);

    int pageJump(PageJumpModel model, IProtocolCallback callback);

    int showTraffic(ShowTrafficModel model, IProtocolCallback callback);

    /**
     * level here and flag in backToMap are bare ints, and nothing here limits their range.
     */
    int showMyLocation(int level, IProtocolCallback callback);

    int switchTheme(SwitchAutoThemeModel model, IProtocolCallback callback);

    int backToMap(int flag, IProtocolCallback callback);

    int setSystemFont(SetSystemFontModel model, IProtocolCallback callback);
}
