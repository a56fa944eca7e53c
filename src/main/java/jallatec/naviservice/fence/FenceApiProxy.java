/*
 * Keeps circle fences per client process and tests every location update against them on a
 * dedicated HandlerThread. fenceCaches maps callbackId to fence, callbackIdsByPid maps client pid
 * to its callbackIds, and insideFences marks the callbackIds currently inside; adding and removing
 * must keep all three in step. postMapEvent queues events to FenceProxyHandler, which calls
 * handleMapEvent on the worker thread, where onLocationChanged fires onEnter and onExit on the
 * listener. Add and remove run on the caller's thread, hence the concurrent maps, although the
 * per-pid lists are plain ArrayLists.
 */
package jallatec.naviservice.fence;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.jallatec.sdk.navi.model.base.LatLng;

import jallatec.naviservice.map.MapEvent;
import jallatec.naviservice.util.NaviLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FenceApiProxy {
    /**
     * Bound to the worker looper in the constructor, so postMapEvent works as soon as the object
     * exists.
     */
    protected Handler handler;
    private HandlerThread handlerThread;

    /**
     * Keyed by callbackId alone, so two clients using the same callbackId share one entry, and the
     * later store replaces the earlier one.
     */
    private ConcurrentHashMap<Integer, FenceCache> fenceCaches = new ConcurrentHashMap<Integer, FenceCache>();
    /**
     * Each list is the same object that add and remove change in place, and it is put back into
     * this map afterwards.
     */
    private ConcurrentHashMap<Integer, List<Integer>> callbackIdsByPid = new ConcurrentHashMap<Integer, List<Integer>>();
    /**
     * The presence of a key means the client is inside that fence; the value is always TRUE.
     */
    private ConcurrentHashMap<Integer, Boolean> insideFences = new ConcurrentHashMap<Integer, Boolean>();
    /**
     * Dereferenced without a null check on every crossing, so setListener must be called before
     * the first location event.
     */
    private FenceCallback listener;

    public FenceApiProxy() {
        initHandlerThread();
    }

    private void initHandlerThread() {
        handlerThread = new HandlerThread("BaseFenceAPIProxy");
        handlerThread.start();
        handler = new FenceProxyHandler(this, handlerThread.getLooper());
    }

    public void setListener(FenceCallback listener) {
        this.listener = listener;
    }

    /**
     * A null event is ignored. The message is handled later on the worker thread, and the caller
     * returns at once.
     */
    public void postMapEvent(MapEvent mapEvent) {
        if (null == mapEvent) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = GLOBAL_MAP_EVENT;
        msg.obj = mapEvent;
        handler.sendMessage(msg);
    }

    void handleMapEvent(MapEvent mapEvent) {
        // Only event code 1223 is acted on, and its data is expected to be a Location.
        if (mapEvent.getEventCode() == 1223) {
            onLocationChanged(mapEvent.getEventData());
        }
    }

    /**
     * 根据位置计算是否进入或离开了围栏区域
     *
     * @param object 输入参数，当前用户位置
     */
    private void onLocationChanged(Object object) {
        if (fenceCaches.size() <= 0) {
            return;
        }
        LatLng currentLocation;
        // Any payload that is not an android Location is ignored silently.
        if (object instanceof Location) {
            Location location = (Location) object;
            currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            float[] results = new float[1];
            double distance;
            for (Map.Entry<Integer, FenceCache> entry : fenceCaches.entrySet()) {
                FenceCache fenceCache = entry.getValue();
                // distanceBetween writes the distance in metres into results[0], so each fence
                // radius is compared as metres.
                Location.distanceBetween(
                        currentLocation.getLatitude(),
                        currentLocation.getLongitude(),
                        fenceCache.getCenterLatLng().getLatitude(),
                        fenceCache.getCenterLatLng().getLongitude(),
                        results);
                distance = (double) results[0];
                // Example with radius 500: a distance of 499.9 enters if not already inside, 500.1
                // exits if inside, and exactly 500 leaves the state unchanged.
                if (distance < fenceCache.getRadius()) {
                    // put returns the previous value, so null means the client was outside;
                    // onEnter therefore fires once per entry, not on every update inside.
                    if (insideFences.put(entry.getKey(), Boolean.TRUE) == null) {
                        listener.onEnter(fenceCache);
                    }

                } else if (distance > fenceCache.getRadius()) {
                    // remove returns non-null only if the fence was marked inside, so onExit fires
                    // only after a matching onEnter.
                    if (insideFences.remove(entry.getKey()) != null) {
                        listener.onExit(fenceCache);
                    }
                }
            }
        }
    }

    /**
     * 添加定点围栏
     *
     * @param fenceCache 包括围栏的信息 圆心，半径等 客户端进程号
     * @return CHANGE_SUC 添加成功，CHANGE_FAIL 参数为空，EXISTED 已存在相同围栏，OVERRUN 超过围栏最大个数
     */
    public int addRoundFence(FenceCache fenceCache) {
        NaviLog.logDebug("BaseFenceAPIProxy", String.format("addRoundFence fenceCache:%s", fenceCache));

        if (fenceCache == null) {
            return CHANGE_FAIL;
        }
        // 0 is CHANGE_SUC; it is returned when the fence is stored.
        int res = 0;

        List<Integer> callbackIds;
        int clientPid = fenceCache.getClientPid();
        callbackIds = callbackIdsByPid.get(clientPid);

        // A pid's first fence creates its list. The limit of MAX_FENCE_COUNT is checked against an
        // existing list, so a pid that already holds 10 ids gets OVERRUN on the next add.
        if (callbackIds == null) {
            callbackIds = new ArrayList<Integer>();
            callbackIds.add(fenceCache.getCallbackId());
            storeFence(fenceCache, callbackIds);
        } else if (callbackIds.size() >= MAX_FENCE_COUNT) {
            // 围栏个数已达到上限
            res = OVERRUN;
        } else {
            // 查找相同的围栏
            FenceCache fenceCache1 = findMatchingFence(fenceCache,callbackIds);

            // A match is decided by center and radius only, so a request with a new callbackId but
            // the same circle gets EXISTED, and that callbackId is not stored.
            if(fenceCache1 != null){
                // 前后两次的围栏设置信息相同
                res = EXISTED;
            }else {
                callbackIds.add(fenceCache.getCallbackId());
                storeFence(fenceCache, callbackIds);
            }
        }
        NaviLog.logDebug("BaseFenceAPIProxy",
                String.format("addRoundFence res:%s fenceCount:%s", res, callbackIds.size()));
        return res;
    }

    /**
     * Walks the pid's callbackIds and returns the first stored fence whose center is equal and
     * whose radius is the same. Ids missing from fenceCaches are skipped, and null is returned
     * when nothing matches.
     */
    private FenceCache findMatchingFence(FenceCache fenceCache, List<Integer> callbackIds) {
        if(fenceCache == null || callbackIds == null){
            return null;
        }
        FenceCache cacheRecord;
        for(int i = 0; i< callbackIds.size(); i++){
            int callbackId = callbackIds.get(i);
            cacheRecord = fenceCaches.get(callbackId);
            if(cacheRecord == null || fenceCache == null){
                continue;
            }
            if(cacheRecord.getCenterLatLng() != null && fenceCache.getCenterLatLng() != null
                    &&cacheRecord.getCenterLatLng().equals(fenceCache.getCenterLatLng())
                    && cacheRecord.getRadius()== fenceCache.getRadius()){
                return cacheRecord ;
            }
        }
        return null;
    }

    /**
     * 存储指定的围栏值
     */
    private void storeFence(FenceCache fenceCache, List<Integer> callbackIds) {
        // insideFences is not touched, so a new fence that already contains the user reports
        // onEnter on the next location update.
        callbackIdsByPid.put(fenceCache.getClientPid(), callbackIds);
        fenceCaches.put(fenceCache.getCallbackId(), fenceCache);
    }

    /**
     * Called after the id has been taken out of the list, so an empty list drops the pid key.
     * Clearing the inside flag means no onExit fires for a removed fence.
     */
    private void updateFenceCache(FenceCache fenceCache, List<Integer> callbackIds) {
        if (callbackIds.size() > 0) {
            callbackIdsByPid.put(fenceCache.getClientPid(), callbackIds);
        } else {
            callbackIdsByPid.remove(fenceCache.getClientPid());
        }
        fenceCaches.remove(fenceCache.getCallbackId());
        insideFences.remove(fenceCache.getCallbackId());
    }

    /**
     * 移除单个定点围栏
     *
     * @param fenceCache 包括围栏的信息 圆心，半径等 客户端进程号
     * @return CHANGE_FAIL 参数为空，0 未找到对应围栏，否则返回被删除的围栏的callbackId
     */
    public int removeRoundFence(FenceCache fenceCache) {
        NaviLog.logDebug("BaseFenceAPIProxy", String.format("removeRoundFence fenceCache:%s", fenceCache));

        if (fenceCache == null) {
            return CHANGE_FAIL;
        }
        int res = 0;

        List<Integer> callbackIds;
        int clientPid = fenceCache.getClientPid();
        callbackIds = callbackIdsByPid.get(clientPid);

        if (callbackIds == null) {
            return 0;

        }
        // The caller's fenceCache serves only as a template: center and radius pick the fence, so
        // its callbackId does not have to match.
        FenceCache matchingFence = findMatchingFence(fenceCache,callbackIds);
        if(matchingFence != null){
            res = matchingFence.getCallbackId();
            callbackIds.remove(Integer.valueOf(matchingFence.getCallbackId()));
            updateFenceCache(matchingFence, callbackIds);
            // Stores a new Bundle holding the removed callbackId as the request's extra data,
            // under the key REMOVE_CALLBACKID.
            Bundle bundle = new Bundle();
            bundle.putInt("REMOVE_CALLBACKID",res);
            fenceCache.getCircleFence().setExtraData(bundle);
        }else{
            res = 0;
        }

        NaviLog.logDebug("BaseFenceAPIProxy",
                String.format("removeRoundFence fenceCache:%s fenceCount:%s", fenceCache, callbackIds.size()));
        return res;
    }

    /**
     * 移除该客户端进程之前所有的定点围栏
     *
     * @param fenceCache 包括围栏的信息 圆心，半径等 客户端进程号
     * @return 始终返回 CHANGE_SUC
     */
    public int removeAllRoundFence(FenceCache fenceCache) {
        NaviLog.logDebug("BaseFenceAPIProxy",
                String.format("removeAllRoundFence fenceCache:%s", fenceCache));

        int res = CHANGE_SUC;

        int clientPid = fenceCache.getClientPid();
        List<Integer> callbackIds = callbackIdsByPid.get(clientPid);
        // The pid mapping goes first, then each fence and its inside flag. No onExit fires, and
        // CHANGE_SUC is returned even if the pid had no fences.
        callbackIdsByPid.remove(clientPid);
        if (callbackIds != null) {
            if (callbackIds.size() > 0) {
                for (int i = 0; i < callbackIds.size(); i++) {
                    fenceCaches.remove(callbackIds.get(i));
                    insideFences.remove(callbackIds.get(i));
                }
            }

        }
        NaviLog.logDebug("BaseFenceAPIProxy",
                String.format("removeAllRoundFence res:%s", res));
        return res;
    }

    public static final int GLOBAL_MAP_EVENT = 10005;// MapEvent

    /**
     * Limit counted per client pid, not across all clients.
     */
    private static final int MAX_FENCE_COUNT = 10;

    public static final int CHANGE_SUC = 0; // 定点围栏的返回结果的状态码

    public static final int CHANGE_FAIL = -1;// 定点围栏的返回结果的状态码

    public static final int OVERRUN = 10051; // 定点围栏的返回结果的状态码

    public static final int EXISTED = 10050; // 定点围栏的返回结果的状态码
}
