/*
 * Delivers results that arrive as broadcast intents to the callback registered under the intent's
 * session id, so each registration is answered at most once. A caller first stores a callback with
 * setListener under a session id. When MapSDKFeedbackReceiver passes on an intent carrying that
 * id, handleFeedback looks the callback up, removes it and picks a handler by keyType. Each
 * handler either parses a JSON string extra with Gson into value objects or turns integer status
 * extras into a result code. It then reports through callback.onSuccess or CommonDataModelUtil,
 * and the listeners map of the singleton is the only shared state.
 */
package com.tencent.taes.jallatec.broadcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jallatec.navi.callback.ResultCallback;
import com.jallatec.navi.info.FrequentPoisInfo;
import com.jallatec.navi.info.HistoryPoisInfo;
import com.jallatec.navi.model.Poi;
import com.jallatec.navi.model.ResultInfo;
import com.jallatec.navi.api.result.ResultCodes;
import com.google.gson.reflect.TypeToken;
import com.tencent.taes.jallatec.constant.MapConst;
import com.tencent.taes.jallatec.utils.CommonDataModelUtil;
import com.tencent.taes.jallatec.utils.LogUtils;
import com.tencent.taes.jallatec.vo.CityInfoVO;
import com.tencent.taes.jallatec.vo.HistoryPoiVO;
import com.tencent.taes.jallatec.vo.LatLngVO;
import com.tencent.taes.jallatec.vo.LocationInfoVO;
import com.tencent.taes.jallatec.vo.PoiSearchResultVO;
import com.tencent.taes.jallatec.vo.RoutePlanResponseVO;
import com.tencent.taes.jallatec.vo.SearchResultPoiVO;
import com.tencent.taes.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackExecutor implements MapConst {
    private static final String TAG = "FeedbackExecutor";
    /**
     * Keyed by session id, the intent's "TAG" extra, with one callback per key: calling
     * setListener again with the same tag replaces the earlier callback.
     */
    private final HashMap<String, ResultCallback> listeners = new HashMap<>();

    /**
     * 消息的分发
     */
    public void handleFeedback(String sessionId, int keyType, Intent intent) {
        // A broadcast whose session id has no registered callback is only logged and dropped.
        ResultCallback callback = getListener(sessionId);
        if (callback == null) {
            LogUtils.e(TAG, "callback == null");
            return;
        }

        //移除回调
        removeListener(sessionId);
        // An unlisted keyType falls to default, so its callback has already been removed and is
        // never invoked.
        switch (keyType) {
            case 1001://地图数据模块反馈
                handleMapOperation(intent, callback);
                break;
            case 1046://常用地点与历史记录共用，按sessionId后缀区分
                // Example: session "abcFrequent" goes to handleGetFrequent and "abcHistory" to
                // handleGetHistory; any other suffix only logs, and that callback is never
                // invoked.
                if (sessionId.endsWith("Frequent")) {
                    handleGetFrequent(intent, callback);
                } else if (sessionId.endsWith("History")) {
                    handleGetHistory(intent, callback);
                } else {
                    LogUtils.e(TAG, "sessionId is error!");
                }
                break;
            case 1048://下载地图的反馈
                handleDownloadMap(intent, callback);
                break;
            case 3000://关键字搜索的反馈
                handleKeywordSearch(intent, callback);
                break;
            case 3001://周边搜索反馈
                handleAroundSearch(intent, callback);
                break;
            case 1044://获取路径规划信息的反馈
                handleGetRoutePlanInfo(intent, callback);
                break;
            case 1045://地理解码的反馈
                handleGeoDecoder(intent, callback);
                break;
            case 1009://我的位置的反馈
                handleShowMyLocation(intent, callback);
                break;
            case 1016://编辑常用地点反馈
                handleEditFavorite(intent, callback);
                break;
            case 1004://特殊POI导航的反馈
                handleSpecialPoiNavi(intent, callback);
                break;
            default:
                break;
        }
    }

    /**
     * 地图数据模块反馈
     */
    private void handleMapOperation(Intent intent, ResultCallback callback) {
        StringBuilder stringBuilder = new StringBuilder("handleMapOperation ");
        // Missing extras read as -1, which matches no branch below, so an empty intent ends in the
        // final else with 10000.
        int type = intent.getIntExtra("EXTRA_TYPE", -1);
        stringBuilder.append(" type:").append(type);
        int operation = intent.getIntExtra("EXTRA_OPERA", -1);
        stringBuilder.append(" operation:").append(operation);
        int rst = intent.getIntExtra("RST", -1);
        stringBuilder.append(" rst:").append(rst);
        int resultCode;
        // rst == 2 is tested first and wins whatever type and operation are. Example: type=1,
        // rst=1, operation=1 gives 10008; type=0, rst=1, operation=7 gives 2005.
        if (rst == 2) {
            resultCode = 10029;
        } else if (type == 1 && rst == 1) {
            if (operation == 0) {
                resultCode = 10007;
            } else if (operation == 1) {
                resultCode = 10008;
            } else {
                resultCode = 10000;
            }
        } else if (type == 0 && rst == 1) {
            if (operation == 0) {
                resultCode = 2004;
            } else {
                resultCode = 2005;
            }
        } else if (type == 2 && rst == 1) {
            resultCode = 2006;
        } else {
            resultCode = 10000;
        }
        LogUtils.i(TAG, stringBuilder.append(" errorMessage:").append(ResultCodes.getErrorMsg(resultCode)).toString());
        // Every branch, including 10000, is handed to callbackData with no payload, and
        // callbackData decides how it is reported.
        CommonDataModelUtil.callbackData(resultCode, null, callback);
    }

    /**
     * 获取常用地址的反馈
     */
    private void handleGetFrequent(Intent intent, ResultCallback callback) {
        String rst = intent.getStringExtra("RST");
        LogUtils.i(TAG, "handleGetFrequent  Rst isNull:" + TextUtils.isEmpty(rst));
        // The list is raw so that HistoryPoiVO items can be returned as List<Poi>. An empty or
        // missing "RST" still reports success with an empty list.
        List poiList = new ArrayList<>();
        if (!TextUtils.isEmpty(rst)) {
            List<HistoryPoiVO> historyPoiVOS = GsonUtils.fromJson(rst, new TypeToken<List<HistoryPoiVO>>() {
            }.getType());
            poiList.addAll(historyPoiVOS);
        }
        // This anonymous result captures poiList and always reports result code 10000 with no
        // extras.
        FrequentPoisInfo frequentPoisInfo = new FrequentPoisInfo() {
            @Override
            public List<Poi> getFrequentPois() {
                return poiList;
            }

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public int getResultCode() {
                return 10000;
            }
        };
        callback.onSuccess(frequentPoisInfo);
    }

    /**
     * 历史记录回调
     */
    private void handleGetHistory(Intent intent, ResultCallback callback) {
        String rst = intent.getStringExtra("RST");
        LogUtils.i(TAG, "handleGetHistory  Rst isNull:" + TextUtils.isEmpty(rst));
        // Built the same way as in handleGetFrequent: raw list, HistoryPoiVO items, empty when
        // "RST" is missing.
        List historyList = new ArrayList<>();
        if (!TextUtils.isEmpty(rst)) {
            List<HistoryPoiVO> historyPoiVOS = GsonUtils.fromJson(rst, new TypeToken<List<HistoryPoiVO>>() {
            }.getType());
            historyList.addAll(historyPoiVOS);
        }

        HistoryPoisInfo historyPoisInfo = new HistoryPoisInfo() {
            @Override
            public List<Poi> getHitoryPois() {
                return historyList;
            }

            @Override
            public Bundle getExtras() {
                return null;
            }

            @Override
            public int getResultCode() {
                return 10000;
            }
        };
        callback.onSuccess(historyPoisInfo);
    }

    /**
     * 下载地图反馈
     */
    private void handleDownloadMap(Intent intent, ResultCallback callback) {
        StringBuilder stringBuilder = new StringBuilder("handleDownloadMap ");
        int code = intent.getIntExtra("FEEDBACK_CODE", -1);
        stringBuilder.append(" code:").append(code);
        // Only code 0 maps to 10000. Any other value, including a missing extra read as -1, keeps
        // 10032.
        int resultCode = 10032;
        if (code == 0) {
            resultCode = 10000;
        }
        LogUtils.i(TAG, stringBuilder.toString());
        CommonDataModelUtil.callbackData(resultCode, null, callback);
    }

    /**
     * 地理解码反馈
     */
    private void handleGeoDecoder(Intent intent, ResultCallback callback) {
        String rst = intent.getStringExtra("RST");
        LogUtils.i(TAG, "handleGeoDecoder  Rst isNull:" + TextUtils.isEmpty(rst));
        // An empty or missing "RST" fails with 10032; otherwise the parsed LocationInfoVO itself
        // is the success result.
        if (TextUtils.isEmpty(rst)) {
            CommonDataModelUtil.callbackCommonFail(10032, null, callback);
        } else {
            LocationInfoVO locationInfoVO = GsonUtils.fromJson(rst, new TypeToken<LocationInfoVO>() {
            }.getType());
            callback.onSuccess(locationInfoVO);
        }
    }

    /**
     * 路径规划信息的回调
     */
    private void handleGetRoutePlanInfo(Intent intent, ResultCallback callback) {
        String rst = intent.getStringExtra("RST");
        LogUtils.i(TAG, "handleGetRoutePlanInfo  Rst isNull:" + TextUtils.isEmpty(rst));
        // Same shape as handleGeoDecoder, with the JSON parsed into a RoutePlanResponseVO.
        if (TextUtils.isEmpty(rst)) {
            CommonDataModelUtil.callbackCommonFail(10032, null, callback);
        } else {
            RoutePlanResponseVO routePlanResponseVO = GsonUtils.fromJson(rst, new TypeToken<RoutePlanResponseVO>() {
            }.getType());
            callback.onSuccess(routePlanResponseVO);
        }
    }

    /**
     * 我的位置信息回调
     */
    private void handleShowMyLocation(Intent intent, ResultCallback callback) {
        String address = intent.getStringExtra("ADDRESS");
        String city = intent.getStringExtra("CITY");
        String district = intent.getStringExtra("DISTRICT");
        LocationInfoVO locationInfoVO = new LocationInfoVO();
        locationInfoVO.mAddress = address;

        // Missing coordinates default to -1 rather than failing, so this handler always calls
        // onSuccess, possibly with (-1, -1). "LAT" is the first constructor argument.
        double pointX = intent.getDoubleExtra("LAT", -1);
        double pointY = intent.getDoubleExtra("LON", -1);
        locationInfoVO.mNaviCoordinate = new LatLngVO(pointX, pointY);

        CityInfoVO cityInfoVO = new CityInfoVO();
        cityInfoVO.mCityName = city;
        cityInfoVO.mDistrict = district;
        locationInfoVO.mCityInfo = cityInfoVO;
        LogUtils.i(TAG, "handleShowMyLocation  address:" + address
                + " city:" + city
                + " district:" + district);
        callback.onSuccess(locationInfoVO);
    }

    /**
     * 关键字搜索回调
     */
    private void handleKeywordSearch(Intent intent, ResultCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("handleKeywordSearch ");
        int type = intent.getIntExtra("TYPE", -1);
        stringBuilder.append(" type:").append(type);
        // Type 0 succeeds with a null result without reading "RESULT_CODE". The cast picks the
        // onSuccess(ResultInfo) overload for the null.
        if (type == 0) {//在主页地图上直接搜索
            stringBuilder.append(" searchInMap.");
            callback.onSuccess((ResultInfo) null);
        } else {
            int resultCode = intent.getIntExtra("RESULT_CODE", -1);
            stringBuilder.append(" resultCode:").append(resultCode);
            // Only result code 0 leads to parsing "RESULT"; any other value, including a missing
            // extra, fails with 10032.
            if (resultCode == 0) {
                String result = intent.getStringExtra("RESULT");
                callbackSearchResult(result, callback);
            } else {
                CommonDataModelUtil.callbackCommonFail(10032, null, callback);
            }
        }
        LogUtils.i(TAG, stringBuilder.toString());
    }

    /**
     * Shared by keyword and around search: parses the JSON list, wraps it in PoiSearchResultVO and
     * logs size 0 when Gson returns null.
     */
    private void callbackSearchResult(String result, ResultCallback callback) {
        List<SearchResultPoiVO> poiVOS = GsonUtils.fromJson(result, new TypeToken<List<SearchResultPoiVO>>() {
        }.getType());
        LogUtils.i(TAG, "callbackSearchResult size:" + (poiVOS == null ? 0 : poiVOS.size()));
        callback.onSuccess(new PoiSearchResultVO(poiVOS));
    }

    /**
     * 周边搜索回调
     */
    private void handleAroundSearch(Intent intent, ResultCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("handleAroundSearch ");
        int type = intent.getIntExtra("TYPE", -1);
        stringBuilder.append(" type:").append(type);
        // Same logic as handleKeywordSearch; only the log prefix differs.
        if (type == 0) {//在主页地图上直接搜索
            stringBuilder.append(" searchInMap.");
            callback.onSuccess((ResultInfo) null);
        } else {
            int resultCode = intent.getIntExtra("RESULT_CODE", -1);
            stringBuilder.append(" resultCode:").append(resultCode);
            if (resultCode == 0) {
                String result = intent.getStringExtra("RESULT");
                callbackSearchResult(result, callback);
            } else {
                CommonDataModelUtil.callbackCommonFail(10032, null, callback);
            }
        }
        LogUtils.i(TAG, stringBuilder.toString());
    }

    /**
     * 编辑常用地点回调
     */
    private void handleEditFavorite(Intent intent, ResultCallback callback) {
        StringBuilder stringBuilder = new StringBuilder("handleEditFavorite ");
        int type = intent.getIntExtra("EXTRA_TYPE", -1);
        stringBuilder.append(" type:").append(type);
        int rst = intent.getIntExtra("RST", -1);
        stringBuilder.append(" rst:").append(rst);
        // Only rst 0 gives 2003. Any other value, including a missing extra, gives 10000.
        int resultCode = rst == 0 ? 2003 : 10000;
        LogUtils.i(TAG, stringBuilder.append(" errorCode:").append(resultCode).toString());
        CommonDataModelUtil.callbackData(resultCode, null, callback);
    }

    /**
     * 特殊POI导航反馈
     */
    private void handleSpecialPoiNavi(Intent intent, ResultCallback callback) {
        StringBuilder stringBuilder = new StringBuilder("handleSpecialPoiNavi");
        int code = intent.getIntExtra("FEEDBACK_CODE", -1);
        int resultCode;
        stringBuilder.append(" code:").append(code);
        // Only code 1 reads "EXTRA_OPERA". Example: code=1, opera=1 gives 10006; code=1, opera=5
        // gives 10032; code=0 or a missing extra gives 10000.
        if (code == 1) {
            int opera = intent.getIntExtra("EXTRA_OPERA", -1);
            stringBuilder.append(" opera:").append(opera);
            if (opera == 0) {
                resultCode = 10005;
            } else if (opera == 1) {
                resultCode = 10006;
            } else {
                resultCode = 10032;
            }
        } else {
            resultCode = 10000;
        }

        LogUtils.e(TAG, stringBuilder.append(" errorCode:").append(resultCode).toString());
        // Unlike handleMapOperation, here 10000 alone means onSuccess(null), and every other code
        // goes to callbackCommonFail.
        if (resultCode == 10000) {
            callback.onSuccess((ResultInfo) null);
        } else {
            CommonDataModelUtil.callbackCommonFail(resultCode, null, callback);
        }
    }

    /**
     * Marked volatile so that a thread seeing a non-null value in the unsynchronized first check
     * sees a fully constructed instance.
     */
    private static volatile FeedbackExecutor mInstance;

    private FeedbackExecutor() {

    }

    /**
     * Double-checked locking: the lock is taken only while mInstance is still null, and the second
     * check stops a racing thread from creating another instance.
     */
    public static FeedbackExecutor getInstance() {
        if (mInstance == null) {
            synchronized (FeedbackExecutor.class) {
                if (mInstance == null) {
                    mInstance = new FeedbackExecutor();
                }
            }
        }
        return mInstance;
    }

    /**
     * Must be called before the matching broadcast arrives, or handleFeedback drops it.
     */
    public void setListener(String tag, ResultCallback callback) {
        listeners.put(tag, callback);
    }

    public ResultCallback getListener(String tag) {
        return listeners.get(tag);
    }

    public void removeListener(String tag) {
        listeners.remove(tag);
    }
}
