package com.baidu.navisdk.hudsdk.a;

import com.baidu.navisdk.hudsdk.RemainInfo;
import com.baidu.navisdk.hudsdk.RouteInfo2;
import com.baidu.navisdk.hudsdk.NavConfig;
import com.baidu.navisdk.hudsdk.LocationInfo2;
import com.baidu.navisdk.hudsdk.ViewRect;
import com.baidu.navisdk.hudsdk.Counter;
import com.baidu.navisdk.hudsdk.HudImageInfo;
import com.baidu.navisdk.hudsdk.AssistantInfo;
import com.baidu.navisdk.hudsdk.FlagHolder;
import com.baidu.navisdk.hudsdk.GeoPoint2;
import com.baidu.navisdk.hudsdk.IndexHolder;
import com.baidu.navisdk.hudsdk.PlaceholderJ;
import com.baidu.navisdk.hudsdk.PlaceholderK;
import com.baidu.navisdk.hudsdk.PairInfo;
import com.baidu.navisdk.hudsdk.StringHolder;
import com.baidu.navisdk.hudsdk.PositionInfo;
import com.baidu.navisdk.hudsdk.CoordinatePair;
import com.baidu.navisdk.hudsdk.PlaceholderP;
import com.baidu.navisdk.hudsdk.PlaceholderQ;
import com.baidu.navisdk.hudsdk.ArrayHolder;
import com.baidu.navisdk.hudsdk.GuideInfo;
import com.baidu.navisdk.hudsdk.PlaceholderT;
import com.baidu.navisdk.hudsdk.PlaceholderU;
import com.baidu.navisdk.hudsdk.PointListHolder;
import com.baidu.navisdk.hudsdk.TextHolder;
import com.baidu.navisdk.hudsdk.PlaceholderY;
import com.baidu.navisdk.hudsdk.PlaceholderZ;

/**
 * There is one handle overload per payload type, and implementers must supply every one, even for
 * field-less types.
 */
public interface SocketMessageHandler {
    /**
     * Overloads are picked at compile time by the static argument type, so a call with a bare null
     * literal is ambiguous and needs a cast.
     */
    void handle(RemainInfo info);
    void handle(RouteInfo2 info);
    void handle(NavConfig info);
    void handle(LocationInfo2 info);
    void handle(ViewRect info);
    void handle(Counter info);
    void handle(HudImageInfo info);
    void handle(AssistantInfo info);
    void handle(FlagHolder info);
    void handle(GeoPoint2 info);
    void handle(IndexHolder info);
    /**
     * These payload types carry no fields, so only the overload that is chosen conveys anything.
     */
    void handle(PlaceholderJ info);
    void handle(PlaceholderK info);
    void handle(PairInfo info);
    void handle(StringHolder info);
    void handle(PositionInfo info);
    void handle(CoordinatePair info);
    void handle(PlaceholderP info);
    void handle(PlaceholderQ info);
    void handle(ArrayHolder info);
    void handle(GuideInfo info);
    void handle(PlaceholderT info);
    void handle(PlaceholderU info);
    void handle(PointListHolder info);
    void handle(TextHolder info);
    void handle(PlaceholderY info);
    void handle(PlaceholderZ info);
}
