package com.jallatec.navi.api2;

import com.jallatec.navi.service.FavoriteService;
import com.jallatec.navi.service.MapFeatureService;
import com.jallatec.navi.service.MapService;
import com.jallatec.navi.service.NaviService2;
import com.jallatec.navi.service.SearchService;
import com.jallatec.navi.service.SurfaceService;

/**
 * 地图SDK的对外接口，汇总以下能力:
 * <ol>
 *     <li>导航：发起算路/导航、选择路线、取消导航、修改途经点、查询导航信息</li>
 *     <li>地图：启动/退出地图、回到地图界面、图层控制、离线地图、收藏夹界面、目的地搜索界面</li>
 *     <li>搜索：关键字搜索、周边搜索、沿途搜、位置信息解析</li>
 *     <li>地图功能：查询/设置地图功能、设置算路方案</li>
 *     <li>收藏夹：查询收藏夹、历史目的地、常去目的地，编辑收藏夹地址</li>
 *     <li>视图：添加/移除预览Surface</li>
 * </ol>
 */
public interface NaviApi extends NaviService2, MapService, SearchService, MapFeatureService, FavoriteService,
        SurfaceService {
}
