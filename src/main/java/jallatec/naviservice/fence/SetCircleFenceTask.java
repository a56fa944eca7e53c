/*
 * Handles one NaviSetCircleFence request when its Observable is subscribed. It checks protocol
 * support and the client pid taken from the extras. Action 1 removes all of the client's fences,
 * action 0 adds one, and any other action removes the single fence with a matching center and
 * radius. Every path reports exactly one item through the manager's sendResult or sendError,
 * errors included as NaviErrorModel. Each path also keeps manager.callbackPids, which maps
 * callbackId to pid, in step with the proxy.
 */
package jallatec.naviservice.fence;

import android.os.Bundle;

import com.jallatec.sdk.navi.model.base.LatLng;
import com.jallatec.sdk.navi.model.base.NaviBaseModel;
import com.jallatec.sdk.navi.model.base.NaviErrorModel;
import com.jallatec.sdk.navi.model.client.NaviSetCircleFence;

import jallatec.naviservice.map.BaseMapRequest;
import jallatec.naviservice.openapi.ConfigUtils;
import jallatec.naviservice.util.NaviLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class SetCircleFenceTask extends BaseMapRequest {
    final FenceApiManager manager;
    final NaviBaseModel request;

    SetCircleFenceTask(FenceApiManager manager, NaviBaseModel rspModel, NaviBaseModel req) {
        super(rspModel);
        this.manager = manager;
        this.request = req;
    }

    @Override
    public void run() {
        super.run();
        try {
            int ret;

            // 是否支持圆形围栏功能
            if (!ConfigUtils.isProtocolSupported(3417)) {

                // 不支持圆形围栏功能
                NaviLog.logWarn("FenceAPIManager", "CircleFence not support");
                // Protocol 3417 is not supported: error 10028 is sent and nothing is changed.
                manager.sendError(request, 10028, this.getCallback());
                return;
            }

            NaviSetCircleFence req = (NaviSetCircleFence) request;

            // -1 doubles as the missing marker, so a missing bundle or a missing PID key both lead
            // to error 10001.
            int clientPid = -1;
            Bundle bundle = req.getExtraData();
            if (bundle != null) {
                clientPid = bundle.getInt("PID", -1);
            }

            if (clientPid == -1) {
                manager.sendError(request, 10001, this.getCallback());
                return;
            }

            if (req.getAction() == 1) {
                // 移除当前APP上注册的所有围栏
                FenceCache fenceCache = manager.buildFenceCache(req, clientPid);
                manager.fenceProxy.removeAllRoundFence(fenceCache);
                // Collects every callbackId mapped to this pid and then removes them, so
                // callbackPids loses all of the client's entries, matching removeAllRoundFence.
                List<Integer> queue = new ArrayList<Integer>();

                // 删除所有的回调信息
                for (Map.Entry<Integer, Integer> entry : manager.callbackPids.entrySet()) {
                    if (clientPid == entry.getValue()) {
                        queue.add(entry.getKey());
                    }
                }
                for (Integer integer : queue) {
                    manager.callbackPids.remove(integer);
                }
                // Success echoes the request itself back to the subscriber.
                manager.sendResult(request, this.getCallback());
                return;
            } else if (req.getAction() == 0) {
                LatLng latLng = req.getLatLng();
                // Rejects a radius of 0 or less, a null center, or either coordinate exactly 0.0.
                // Comparing bit patterns means a latitude of 0.0 is rejected while -0.0 passes.
                if ((req.getRadius() <= 0) || (latLng == null) || (Double.doubleToLongBits(latLng.getLongitude()) == Double
                        .doubleToLongBits(0)) || (Double
                        .doubleToLongBits(latLng.getLatitude()) == Double.doubleToLongBits(0))) {
                    manager.sendError(request, 10001, this.getCallback());
                    return;
                }
                // This entry is written before addRoundFence runs, so it stays in place even when
                // the add returns EXISTED or OVERRUN.
                manager.callbackPids.put(req.getCallbackId(), clientPid);
                FenceCache fenceCache = manager.buildFenceCache(req, clientPid);
                NaviLog.logDebug("FenceAPIManager",
                        String.format("setCircleFenceRx latLng:%s for req:%s", latLng, req));
                ret = manager.fenceProxy.addRoundFence(fenceCache);
                // 异常情况
                NaviErrorModel errorModel = new NaviErrorModel(request);
                // EXISTED and OVERRUN are sent as a NaviErrorModel that uses the proxy's code as
                // both error code and original code, with a fixed message. Any other result, which
                // is CHANGE_SUC, echoes the request.
                switch (ret) {
                    case FenceApiProxy.EXISTED:
                        errorModel.setErrorCode(ret);
                        errorModel.setOrgErrorCode(ret);
                        errorModel.setOrgErrorString("\u5df2\u8bbe\u7f6e\u76f8\u540c\u56f4\u680f");
                        manager.sendResult(errorModel, this.getCallback());
                        break;
                    case FenceApiProxy.OVERRUN:
                        errorModel.setErrorCode(ret);
                        errorModel.setOrgErrorCode(ret);
                        errorModel.setOrgErrorString("\u5df2\u8d85\u8fc7\u56f4\u680f\u6700\u5927\u6dfb\u52a0\u4e2a\u6570");
                        manager.sendResult(errorModel, this.getCallback());
                        break;
                    default:
                        manager.sendResult(request, this.getCallback());
                }
                return;
            }
            // Reached for any action other than 0 or 1: the single fence with the same center and
            // radius is removed.
            FenceCache fenceCache = manager.buildFenceCache(req, clientPid);
            ret = manager.fenceProxy.removeRoundFence(fenceCache);
            // removeRoundFence returns the removed callbackId, or 0 if none was found, so only a
            // nonzero value clears that id. Success is reported even when nothing was removed.
            if (ret != 0) {
                manager.callbackPids.remove(ret);
            }
            manager.sendResult(request, this.getCallback());
            return;
        } catch (Throwable ex) {
            // Any Throwable, such as a ClassCastException when the request is not a
            // NaviSetCircleFence, becomes error 10020.
            manager.sendError(request, 10020, this.getCallback());
            ex.printStackTrace();
        }
    }
}
