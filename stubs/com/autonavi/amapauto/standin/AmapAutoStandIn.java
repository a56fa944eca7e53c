// Stand-in for the AMap Auto map app (com.autonavi.amapauto, not served by a registry): its JSON protocol service, its
// protocol (Parcelable model) service and its widget view service over one MapCore, with the small POI table the
// stand-in searches. The host (Robolectric launcher or test) registers getJsonService() under
// AmapAutoJsonService.PACKAGE/SERVICE, getProtocolService() under AmapProtocolService.SERVICE/ACTION and
// getWidgetService() under BrileNixViewService.SERVICE, and marks the package installed.
package com.autonavi.amapauto.standin;

public class AmapAutoStandIn {
    private final MapCore core;
    private final AmapAutoJsonService jsonService;
    private final AmapProtocolService protocolService;
    private final BrileNixViewService widgetService = new BrileNixViewService();

    public AmapAutoStandIn() {
        core = createCore();
        jsonService = new AmapAutoJsonService(core);
        protocolService = new AmapProtocolService(jsonService);
    }

    /** The POI table: a few places of Beijing; the car starts at Tiananmen. */
    public static MapCore createCore() {
        MapCore core = new MapCore(39.908722, 116.397499);
        MapCore.Region dongcheng = new MapCore.Region("北京市", "北京市", "010", "东城区", "110101");
        MapCore.Region xicheng = new MapCore.Region("北京市", "北京市", "010", "西城区", "110102");
        MapCore.Region chaoyang = new MapCore.Region("北京市", "北京市", "010", "朝阳区", "110105");
        MapCore.Region haidian = new MapCore.Region("北京市", "北京市", "010", "海淀区", "110108");
        add(core, dongcheng, "P001", "天安门", "东长安街", "风景名胜", "", 39.908722, 116.397499);
        add(core, dongcheng, "P002", "王府井", "王府井大街", "购物服务", "", 39.914600, 116.410800);
        add(core, dongcheng, "P003", "北京站", "毛家湾胡同甲13号", "交通设施", "", 39.902800, 116.427100);
        add(core, xicheng, "P004", "中石化加油站(西单)", "西单北大街", "加油站", "", 39.913300, 116.374000);
        add(core, xicheng, "P005", "西单停车场", "西单北大街", "停车场", "", 39.911100, 116.373300);
        add(core, chaoyang, "P006", "国贸", "建国门外大街1号", "商务住宅", "", 39.908900, 116.459500);
        add(core, chaoyang, "P007", "特来电充电站(国贸)", "建国门外大街", "充电站", "", 39.907600, 116.455600);
        add(core, chaoyang, "P008", "中石油加油站(东三环)", "东三环中路", "加油站", "", 39.919000, 116.461000);
        add(core, chaoyang, "P009", "首都国际机场", "机场路", "交通设施", "", 40.079900, 116.603100);
        add(core, haidian, "P010", "中关村", "中关村大街", "商务住宅", "", 39.983400, 116.316500);
        add(core, haidian, "P011", "北京大学", "颐和园路5号", "科教文化", "", 39.998700, 116.306200);
        add(core, haidian, "P012", "中关村公共厕所", "海淀大街", "厕所", "", 39.982000, 116.312000);
        return core;
    }

    private static void add(MapCore core, MapCore.Region region, String id, String name, String address,
            String type, String tel, double lat, double lon) {
        MapCore.Place place = new MapCore.Place(id, name, address, type, tel, lat, lon);
        place.region = region;
        core.addPlace(place);
    }

    public MapCore getCore() {
        return core;
    }

    public AmapAutoJsonService getJsonService() {
        return jsonService;
    }

    public AmapProtocolService getProtocolService() {
        return protocolService;
    }

    public BrileNixViewService getWidgetService() {
        return widgetService;
    }
}
