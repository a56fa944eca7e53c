/*
 * Collects the string constants that client and service share: the package, service class and
 * intent action used to reach the API service, the common JSON parameter keys, and the command
 * names grouped by feature. A command value is what NaviautoAPIManager passes as the method
 * argument of sendNotification or sendRequest, together with a JSON data string. The string values
 * are what travel to the service, so the identifier names and the values do not always match in
 * spelling or case.
 */
package com.baidu.naviauto.sdk.api;

public class CmdConstants {
	//service name
	public static final String SERVICE_PACKAGE = "com.baidu.naviauto";
	/**
	 * Built by concatenation, giving com.baidu.naviauto.service.NaviautoAPIService.
	 */
	public static final String SERVICE_CLS = SERVICE_PACKAGE + ".service.NaviautoAPIService";
	public static final String ACTION_APISERVICE = "com.baidu.action.naviauto.aidl.apiservice";

	/**
	 * Key names for the command, request id and token fields of a message.
	 */
	public static final String COMMON_PARAM_CMD = "cmd";
	public static final String COMMON_PARAM_REQ_ID = "reqId";
	public static final String COMMON_PARAM_TOKEN = "token";
	
	/**
	 * 高频功能列表
	 */
	public static final String CMD_GETLASTLOCATIONINFO = "cmd_getLastLocationInfo";
	/**
	 * getTrafficStatus sends this with empty data and reads a boolean result, which defaults to
	 * false.
	 */
	public static final String CMD_GETTRAFFICSTATUS = "cmd_getTrafficStatus";
	public static final String CMD_GETROUTEPLANDATA = "cmd_getRoutePlanData";
	/**
	 * These three are queried with empty data and read as an int result, with -1 when the value is
	 * missing or the reply cannot be parsed.
	 */
	public static final String CMD_GETMAPVIEWMODE = "cmd_getMapViewMode";
	public static final String CMD_GETMAPTYPE = "cmd_getMapType";
	public static final String CMD_GETMAPSTATUS = "cmd_getMapStatus";

	public static final String CMD_GETROUTEINFO = "cmd_getRouteInfo";
	public static final String CMD_SEARCHALONGWAY = "cmd_searchAlongway";
	public static final String CMD_ISNAVIRUNNING = "cmd_isNaviRunning";
	
	public static final String CMD_GET_MAP_VERSION_INFO = "cmd_getMapVersionInfo";
	public static final String CMD_SERVICE_STATUS_CHANGED = "cmd_serviceStatusChanged";
	
	/**
	 * 地图控制
	 */
	public static final String CMD_ENTERMAP = "cmd_enterMap";
	/**
	 * exitMap always sends this with {"type":1}.
	 */
	public static final String CMD_EXITMAP = "cmd_exitMap";
	public static final String CMD_INOUTMAP = "cmd_inOutMap";
	
	/**
	 * setMapMode sends the mode unchanged as the type value.
	 */
	public static final String CMD_SETMAPMODE = "cmd_setMapMode";
	/**
	 * The type value selects the direction: 1 zooms in and 2 zooms out.
	 */
	public static final String CMD_SETMAPSCALE = "cmd_setMapScale";
	/**
	 * Takes {"offset_x":x,"offset_y":y} rather than a type field.
	 */
	public static final String CMD_SETMAPMOVE = "cmd_setMapMove";
	public static final String CMD_GETMAPZOOMSTATUS = "cmd_getMapZoomStatus";
	public static final String CMD_GETMAPGUIDESTATUS = "cmd_getMapGuideStatus";
	/**
	 * setDayNightMode sends the mode as type, and GETDAYNIGHTMODE reads it back as an int result.
	 */
	public static final String CMD_SETDAYNIGHTSETTING = "cmd_setDayNightSetting";
	public static final String CMD_GETDAYNIGHTMODE = "cmd_getDayNightMode";
	
	/**
	 * 用户信息
	 */
	public static final String CMD_GETHISTORYINFOS = "cmd_getHistoryInfos";
	public static final String CMD_GETALLHISTORYROUTES = "cmd_getAllHistoryRoutes";
	public static final String CMD_ADDFAVORITEINFO = "cmd_addfavoriteInfo";
	public static final String CMD_DELFAVORITEINFO = "cmd_delfavoriteInfo";
	public static final String CMD_GETFAVORITELIST = "cmd_getFavoriteList";
	/**
	 * Both this query and SHOWHCSETTING use type 0 for home and type 1 for company.
	 */
	public static final String CMD_GETHCSETTINGSTATUS = "cmd_getHcSettingStatus";
	public static final String CMD_SHOWHCSETTING = "cmd_showHcSetting";
	
	/**
	 * 视图UI
	 */
	public static final String CMD_SETNAVIMODE = "cmd_setNaviMode";
	public static final String CMD_GETROUTEVIEWSTATUS = "cmd_getRouteViewStatus";
	public static final String CMD_SHOWMINSIZE = "cmd_showMinSize";
	public static final String CMD_STOPNAVI = "cmd_stopNavi";
	public static final String CMD_SHOWMARKER = "cmd_showMarker";
	public static final String CMD_SHOWLOCATION = "cmd_showLocation";
	
	/**
	 * 全局设置
	 */
	public static final String CMD_SETDEFAULTROUTECALCPREFERENCE = "cmd_setDefaultRouteCalcPreference";
	/**
	 * Takes type 1 to turn traffic on and type 2 to turn it off; 0 is never sent.
	 */
	public static final String CMD_SETTRAFFIC = "cmd_setTraffic";
	public static final String CMD_ROUTEPLANBYDEST = "cmd_routePlanByDest";
	public static final String CMD_AUTHSDK = "cmd_authSDK";

	/**
	 * 语音
	 */
	public static final String CMD_GETTTSMODE = "cmd_getTTSmode";
	public static final String CMD_SETTTSMODE = "cmd_setTTSmode";
	/**
	 * Both quiet-mode commands are sent with empty data and answer with a boolean result.
	 */
	public static final String CMD_SET_MAP_QUITE = "cmd_setMapQuite";
	public static final String CMD_IS_MAP_QUITE = "cmd_isMapQuite";
	
	
	/**
	 * 路线规划与导航
	 */
	public static final String CMD_ROUTEPLANBYSD = "cmd_routePlanBySD";
	public static final String CMD_ROUTEPLANSMD = "cmd_routePlanSMD";
	public static final String CMD_STARTNAVIGATION = "cmd_startNavigation";
	public static final String CMD_STARTANALOGNAVIGATION = "cmd_startAnalogNavigation";
	/**
	 * selectRoute passes the route index as the type value, for example {"type":2} for the third
	 * route.
	 */
	public static final String CMD_SELECTROUTE = "cmd_selectRoute";
	public static final String CMD_NAVIADDVIAPOINT = "cmd_naviAddViaPoint";
	/**
	 * Uses the same 1 for on and 2 for off encoding as SETTRAFFIC.
	 */
	public static final String CMD_HANDLEELEDOG = "cmd_handleEleDog";
	public static final String CMD_NAVIROUTEHC = "cmd_naviRouteHc";
	public static final String CMD_GETENDROUTEINFO = "cmd_getEndRouteInfo";
	public static final String CMD_GETHIGHWAYEXITINFO = "cmd_getHighwayExitInfo";
	public static final String CMD_SEARCH_NEARBY = "cmd_searchNearby";
	public static final String CMD_SEARCH_KEYWORD = "cmd_searchKeyword";
	public static final String CMD_ANTI_GEO = "cmd_antiGeo";
	
	/**
	 * 导航相关push消息
	 */
	public static final String CMD_STARTSTOPNAVIPUSH = "cmd_startStopNaviPush";
	/**
	 * The shown manager sends none of these push constants; they name messages rather than
	 * requests it issues.
	 */
	public static final String CMD_MAP_VIEW_MODE_PUSH = "cmd_mapViewModePush";
	public static final String CMD_DAYNIGHTPUSH = "cmd_dayNightPush";
	public static final String CMD_INOUTROUTEDETAILPUSH = "cmd_inOutRouteDetailPush";
	public static final String CMD_ROUTEDETAIL_PUSH = "cmd_routeDetail_push";
	public static final String CMD_ROUTEVIEW_PUSH = "cmd_routeView_push";
	public static final String CMD_INOUTCRUISEPUSH = "cmd_inOutCruisePush";
	public static final String CMD_ARRIVEDDEST = "cmd_arrivedDest";
	public static final String CMD_COMMUTE_PUSH = "cmd_commute_push";
	public static final String CMD_MAPZOOM_PUSH = "cmd_mapZoom_push";
	public static final String CMD_TRAFFICONOFF_PUSH = "cmd_trafficOnOff_push";
	/**
	 * Read as an int result, where -1 covers both no limit obtained and a failed parse.
	 */
	public static final String CMD_GETROADLIMITSPEED = "cmd_getRoadLimitSpeed";
	public static final String CMD_GETGUIDEINFO = "cmd_getGuideInfo";
	public static final String CMD_GETCAMERASPEED = "cmd_getCameraSpeed";
	public static final String CMD_GETNAVITRAFFICCONDITION = "cmd_getNaviTrafficCondition";
	public static final String CMD_FOREGROUNDBACKGROUNDPUSH = "cmd_foregroundBackgroundPush";
	public static final String CMD_FAVINFOUPDATEPUSH = "cmd_favInfoUpdatePush";
	public static final String CMD_SHOWFAVORITE = "cmd_showFavorite";
	
	public static final String CMD_SEND_TO_CAR_PUSH = "cmd_send_to_car_push";//搜索位置下发
	public static final String CMD_HIGH_WAY_EXIT_INFO_PUSH = "cmd_high_way_exit_info_push";//高速出口放大图
	public static final String CMD_LAST_1KM_PUSH = "cmd_last_1km_push";//终点1公里处
	public static final String CMD_TRAFFIC_CONDITION = "cmd_traffic_condition";//实时路况
	public static final String CMD_QUIET_STATE_PUSH = "cmd_quiet_state_push";//是否静音状态下发
	public static final String CMD_SPEED_LIMIT_STATE_PUSH = "cmd_speed_limit_state_push";//限速播报状态下发
	public static final String CMD_DISTRICT_UPDATE_PUSH = "cmd_district_update_push";//当前城市状态下发
	public static final String CMD_PRESENTATION_STATE_PUSH = "cmd_presentation_state_push";//电子狗状态下发
	
	/**
	 * Request counterparts of the speed-limit and presentation push states; the shown manager does
	 * not send them.
	 */
	public static final String CMD_SPEED_LIMIT_STATE_REQUEST = "cmd_speed_limit_state_request";//限速播报状态
	public static final String CMD_PRESENTATION_STATE_REQUEST = "cmd_presentation_state_request";//电子狗状态
}
