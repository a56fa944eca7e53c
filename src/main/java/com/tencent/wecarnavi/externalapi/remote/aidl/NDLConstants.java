/*
 * Constants shared with the navigation app: its package name, function ids in the 2000 range,
 * search ids in the 3000 range, the broadcast, service action and service class names, and a
 * protocol version. Interface fields are implicitly public static final, so implementing classes
 * use them unqualified.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

/**
 * 该接口中定义了三方识别存在的广播地址
 */


public interface NDLConstants {
    String  PACKAGE_NAME      = "packageName";

    /**车联导航的包名*/
    String NAVI_PKG             = "com.tencent.wecarnavi";

    //  function definition
    int    NAVI_STATUS          = 2000;        /**导航状态 */
    int    NAVI_LANE_LINE       = 2001;        /**车道线 */
    int    NAVI_GUIDE_INFO      = 2002;        /**导引信息*/
    int    NAVI_ROAD_CAMERA     = 2003;        /**电子眼信息*/
    int    NAVI_ZONE_CAMERA     = 2004;        /**区间信息*/
    int    NAVI_HIGH_WAY_INFO   = 2005;        /**高速信息*/

    int    SEARCH_KEYWORD       = 3000;        /**关键词搜索*/
    int    SEARCH_NEARBY        = 3001;        /**周边搜索*/
    /**
     * Search ids are not contiguous: 3002 and 3003 are unused.
     */
    int    SEARCH_ALONG_ROUTE   = 3004;        /**沿途搜索*/

    String SERVICE_INIT_BROADCAST    = "com.tencent.wecarnavi.externalapi.remote.init";
    String SERVICEACTION             = "com.tencent.wecarnavi.externalapi.remote.aidl.service";
    String SERVICECLASSNAME          = "com.tencent.wecarnavi.externalapi.remote.aidl.TNRemoteService";

    int    VERSION_CODE = 1;

    /**
     * 主应用的包名列表
     */
    String[] MAIN_APP_PKG = { NAVI_PKG };

}
