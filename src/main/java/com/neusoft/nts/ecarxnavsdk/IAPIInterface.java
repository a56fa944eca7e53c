package com.neusoft.nts.ecarxnavsdk;

import com.neusoft.na.ocservice.PoiInfo;

import java.util.List;

/**
 * 阐述：地图提供的API接口
 */
public interface IAPIInterface {

    /**
     * The boolean only reports whether the request reached the map SDK, as for the other methods
     * here. The start, end and via points and the route plans arrive later through
     * callBack.getRouteInfoResult, whose resultCode is 0 on success and above 0 on failure, so a
     * true return can still end in a failing code. Plan indexes taken by selectRoute and
     * requestRoutePlanOrNavi count from 1, while the returned List is 0-based.
     */
    public boolean getRouteInfo(IAPIGetRouteInfoCallBack callBack);

    /**
     * 阐述：获取诱导信息接口
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为当前未处于导航状态
     */
    public boolean getGuideInfo(IAPIGetGuideInfoCallBack callBack);

    /**
     * 阐述：获取下一路口出口信息接口
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为当前未处于导航状态
     */
    public boolean getHighwayExitInfo(int carSpeed,IAPIGetHighwayExitInfo callBack);

    /**
     * 阐述：选择算路方案接口
     * @param index 算路方案索引，从1开始
     * @param callBack
     * @return
     */
    public boolean selectRoute(int index,IAPIResultCodeCallBack callBack);

    /**
     * 阐述：修改途经点接口
     * @param type 修改方式：0：增加途经点  1：删除途经点  2:重置途经点
     * @param via 途经点的具体信息：在“删除途经点”时，此处应为null
     * @param callBack
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为当前未处于算路态或导航态
     */
    public boolean modifyNaviVia(int type, PoiInfo via, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：设置地图视图模式接口
     * @param viewMode 地图2D\3D视图模式：0: 2D北  1: 2D车  2: 3D北  3: 3D车
     * @param callBack
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为地图未启动
     */
    public boolean setMapViewMode(int viewMode, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：修改导航静音状态接口
     * @param muteMode 静音状态
     * @param callBack
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为muteMode非法
     */
    public boolean setNaviMuteMode(int muteMode, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：获取导航静音状态接口。
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败
     */
    public boolean getNaviMuteMode(IAPIGetNaviMuteModeCallBack callBack);

    /**
     * 阐述：收取前方路况信息接口。
     * @param distance：请求路况的距离，单位：M
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为当前未处于导航状态或没有前方路况信息
     */
    public boolean getFrontTraffic(int distance, IAPIGetFrontTrafficCallBack callBack);

    /**
     * 阐述：收藏点操作接口。
     * @param editType：收藏点操作类型  0：添加 1：删除
     * @param name：收藏点名字
     * @param address：收藏点地址
     * @param longitude：收藏点经度
     * @param latitude：收藏点纬度
     * @param poiId：收藏点ID
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为类型错误或者参数有误（删除时，名字地址经纬度可以为空）
     */
    public boolean editFavoritePois(int editType, String name, String address, double longitude, double latitude, String poiId, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：获取收藏点列表接口。
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为类型错误
     */
    public boolean getFavoritePois(int getType, IAPIGetFavoritePoisCallBack callBack);

    /**
     * 阐述：菜单键操作接口。
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean launchMap(IAPIResultCodeCallBack callBack);

    /**
     * 阐述：HOME键操作接口。
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean backToMap(IAPIResultCodeCallBack callBack);

    /**
     * 阐述：DVR倒车操作接口。
     * @param onOff 倒车状态：0：关闭 1：打开
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean switchTraffic(int onOff, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：缩放操作接口。
     * @param index 放大缩小状态：-1缩小，1放大
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean mapZoomInOut(int index, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：执行特殊功能POI设置操作接口。
     * @param poiTpye 特殊功能poi类型：0:家 1：公司 2：加油站 3：停车场
     * @param state 执行特殊功能poi功能表示 -1 保存 1发起搜索
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean specialPoiNavi(int poiTpye, int state, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：执行取消导航操作接口。
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean cancelNavi(IAPIResultCodeCallBack callBack);

    /**
     * 阐述：执行全览全程操作接口。
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean naviFullView(IAPIResultCodeCallBack callBack);

    /**
     * 阐述：执行前往常驻地操作接口。
     * @param favorite 特殊功能poi类型 0：收藏 1：历史
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean goFavorite(int favorite, IAPIResultCodeCallBack callBack);

    /**
     * 阐述：执行退出地图操作接口。
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean exitMap(IAPIResultCodeCallBack callBack);

    /**
     * 阐述：执行打开目的地搜索操作接口。
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean openDestinationSearch(IAPIResultCodeCallBack callBack);


    /***********************************************************************************************************************
     * 阐述：设置出行方式接口。
     * @param iType 出行方式：
     * 1：实时躲避拥堵
     * 2：躲避拥堵不走高速
     * 3：逛吃玩乐模式（暂无效）
     * 4：省钱模式
     * 5：距离最短模式
     * 6：不躲避拥堵
     * 7：不躲避拥堵不走高速
     * @return ： true-该请求已提交地图SDK确认； false-该函数执行失败，一般失败原因为地图未启动
     */
    public boolean setRoutePrefer(int iType,IAPIResultCodeCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：获取整体路况信息的接口
     * @param cityCode ：城市编码
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为地图未启动
     */
    public boolean getTrafficSummaryInfo(String cityCode,IAPIGetTrafficSummaryInfocCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：显示本地定位信息的接口
     * @param zoomLevel ：定位来获得图的缩放等级
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为地图未启动
     */
    public boolean showMyLocation(int zoomLevel,IAPIShowMyLocationCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：关键字poi搜索接口
     * @param searchType ：搜索类型，默认0
     * @param iPageID ：搜索页面号
     * @param searchKy ：搜索关键字
     * @param city ：需要搜索的城市，如果city为null，则模糊搜索，如果city指定城市，则精确搜索
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为搜索未初始化 或关键字长度小于1
     */
    public boolean searchByKeyword(int searchType,int iPageID, String searchKy, String city,IAPISearchByKeywordCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：获取历史目的地列表的接口
     * @param iType ：历史保存类型：
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为地图未启动，或者iType错误，或执行失败
     */
    public boolean getHistoryPois(int iType,IAPIGetHistoryPoisCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：搜搜周边信息的接口
     * @param searchType ：搜索类型，默认0
     * @param iPageID ：搜索页面号
     * @param key ：搜索关键字
     * @param radii ：搜索半径
     * @param longitude ：搜索点经度
     * @param latitude ：搜索点纬度
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为搜索未初始化 或关键字长度小于1
     */
    public boolean searchAround(int searchType,int iPageID,String key,int radii, double longitude, double latitude,IAPISearchAroundCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：顺路搜规则返回结果接口
     * @param searchTpye ：搜索类型：参照文档关键字搜索部分
     * @param iPageID ：搜索页面号
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为搜索未初始化
     */
    public boolean alongTheWaySearch(int searchTpye,int iPageID,IAPIAlongTheWaySearchCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：逆向地址解析接口
     * @param longitude ：搜索点经度
     * @param latitude ：搜索点纬度
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为搜索未初始化
     */
    public boolean requestGeoDecoder(double longitude, double latitude,IAPIRequestGeoDecoderCallBack callBack);

    /***********************************************************************************************************************
     * 阐述：路径规划与导航接口
     * @param searchType ：算路分配类型：0-有途径点的算路  1-直接选择当前方案导航  2-同一起终点无途径点算路
     * @param rpIndex ：算路方案索引，从1开始，与单算路时保持相同方式
     * @param startPoi ：起点信息
     * @param vias ：途径点POI信息
     * @return ： true-该请求已提交地图SDK确认； false-该请求提交给地图SDK失败，一般失败原因为searchType非法或rpIndex对应的算路方案不符合起终点一致
     */
    public boolean requestRoutePlanOrNavi(int searchType, int rpIndex, PoiInfo startPoi, List<PoiInfo> vias,IAPIRequestRoutePlanOrNavi callBack);

}
