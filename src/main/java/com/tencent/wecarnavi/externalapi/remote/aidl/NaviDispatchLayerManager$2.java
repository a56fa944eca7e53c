/*
 * Runnable that notifyNDLEvent posts to the manager's handler. It turns one (type, id, extras)
 * event into a typed callback on each registered listener. For each listener it picks a callback
 * first by event type: 2000 for map, route and mode events, 2001 for lane lines, 2002 for guidance
 * values, 2003 for road cameras, 2004 for zone cameras and 2005 for highway exits. For types 2000
 * and 2002 it then picks by event id. Values come from the extras bundle under fixed keys, and a
 * missing key yields the Bundle default of 0, 0.0, false or null.
 */
package com.tencent.wecarnavi.externalapi.remote.aidl;

import android.os.Bundle;

import com.tencent.wecarnavi.externalapi.remote.aidl.model.NaviRouteInfo;

import java.util.Iterator;

final class NaviDispatchLayerManager$2 implements Runnable
{
    /**
     * Read under keys that depend on the type and id. Every case that reads it calls a getter on
     * it directly, so it must be non-null for those cases.
     */
    final Bundle extras;
    /**
     * Chooses the callback only within types 2000 and 2002; the other types ignore it.
     */
    final int eventId;
    /**
     * Chooses the outer branch; a value outside 2000 to 2005 only produces a log line.
     */
    final int eventType;
    final NaviDispatchLayerManager manager;

    /**
     * All four values are fixed when notifyNDLEvent posts the Runnable, so a later event cannot
     * change what this one delivers.
     */
    NaviDispatchLayerManager$2(NaviDispatchLayerManager manager, int eventType, int eventId, Bundle extras)
    {
        this.manager = manager;
        this.eventType = eventType;
        this.eventId = eventId;
        this.extras = extras;
    }

    public final void run()
    {
        // mEventListeners is a CopyOnWriteArrayList, so this iterator walks a snapshot. A listener
        // added or removed inside a callback only affects later events, and the loop cannot throw
        // ConcurrentModificationException.
        Iterator iterator = this.manager.mEventListeners.iterator();
        while (iterator.hasNext())
        {
            NDLEventListener listener = (NDLEventListener)iterator.next();
            // These locals hold the same values on every pass, so each listener sees an identical
            // event.
            InnerEventDispatcher dispatcher = this.manager.mDispatcher;
            int eventType = this.eventType;
            int eventId = this.eventId;
            Bundle bundle = this.extras;
            // A null entry gets no callback, and the loop moves on to the next listener.
            if ((listener != null))
            {
                switch (eventType) {
                    // An unknown type is logged once per listener, so three listeners give three
                    // identical log lines, and none gets a callback.
                    default:
                        NaviLog.logError("InnerEventDispatcher", "dispatch match nothing of type:" + eventType);
                        // Each continue in this switch ends handling for the current listener. So
                        // at most one callback fires per listener per event.
                        continue;
                    case 2000:
                        // Ids for type 2000: most map to a callback with no arguments, and a few
                        // read extras first. Ids 0 and 1 are not listed and fall to the silent
                        // default.
                        switch (eventId)
                        {
                            case 4:
                                listener.onMapBackground();
                                continue;
                            case 3:
                                listener.onMapForeground();
                                continue;
                            case 2:
                                listener.onMapExit();
                                continue;
                            case 5:
                                // Null when "TAG" is absent, and the null is passed on unchanged.
                                String routeTag = bundle.getString("TAG");
                                listener.onRoutePlanSuccess(routeTag);
                                continue;
                            case 6:
                                // Destination values for a guide start; a missing coordinate key
                                // gives 0.0.
                                double dLat = bundle.getDouble("DestLAT");
                                double dLng = bundle.getDouble("DestLNG");
                                String destName = bundle.getString("DestName");
                                String type = bundle.getString("POI_TYPE");
                                listener.onRouteGuideStart(dLat, dLng, destName, type);
                                continue;
                            case 7:
                                listener.onRouteGuideEnd();
                                continue;
                            case 8:
                                listener.onTTSPlayStart();
                                continue;
                            case 9:
                                listener.onTTSPlayEnd();
                                continue;
                            case 10:
                                listener.onMultiRouteStart();
                                continue;
                            case 13:
                                listener.onTeamTripJoin();
                                continue;
                            case 14:
                                listener.onTeamTripExit();
                                continue;
                            case 15:
                                // Name and address may be null and the coordinates 0.0 if the keys
                                // are absent.
                                String poiName = bundle.getString("NAME");
                                String address = bundle.getString("ADDRESS");
                                double lat = bundle.getDouble("LAT");
                                double lon = bundle.getDouble("LON");
                                listener.onTeamTripTargetAdded(poiName, address, lat, lon);
                                continue;
                            case 16:
                                listener.onTeamTripTargetDeleted();
                                continue;
                            case 17:
                                // Reads 0 when "MemberCount" is absent, so a listener cannot tell
                                // a missing count from an empty team.
                                int num = bundle.getInt("MemberCount");
                                listener.onTeamTripMemberUpdated(num);
                                continue;
                            case 12:
                                // Ids 12 here and 19 under type 2002 share this delegate, which
                                // gets the whole bundle and the current listener.
                                dispatcher.dispatchRemainInfo(bundle, listener);
                                continue;
                            case 11:
                                listener.onMultiRouteEnd();
                                continue;
                            case 18:
                                listener.onLightNaviStart();
                                continue;
                            case 19:
                                listener.onLightNaviEnd();
                                continue;
                            case 20:
                                listener.onCruiseStart();
                                continue;
                            case 21:
                                listener.onCruiseEnd();
                                continue;
                            case 22:
                                // Reads the same keys as id 6 but calls the simulated-navigation
                                // start callback.
                                double destLat = bundle.getDouble("DestLAT");
                                double destLng = bundle.getDouble("DestLNG");
                                String destStr = bundle.getString("DestName");
                                String poiType = bundle.getString("POI_TYPE");
                                listener.onSimulateNaviStart(destLat, destLng, destStr, poiType);
                                continue;
                            case 23:
                                listener.onSimulateNaviEnd();
                                continue;
                            case 24:
                                listener.onSimulateNaviPause();
                                continue;
                            case 25:
                                listener.onSimulateNaviResume();
                                continue;
                            case 26:
                                listener.onArrivedDest();
                                continue;
                            case 27:
                                listener.onYawingStart();
                                continue;
                            case 28:
                                listener.onYawingComplete();
                                continue;
                            case 29:
                                // Ids 29 to 35 each read one value, log it under the dispatcher
                                // tag, then forward it. The logging does not depend on the id
                                // order in this switch.
                                boolean status = bundle.getBoolean("traffic_status");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus TRAFFIC_STATUS:" + status);
                                listener.onTrafficStatusUpdate(status);
                                continue;
                            case 30:
                                // An absent "car_mode" forwards 0.
                                int carModeState = bundle.getInt("car_mode");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus CAR_MODE_STATUS:" + carModeState);
                                listener.onViewModeStatusUpdate(carModeState);
                                continue;
                            case 32:
                                int mapMode = bundle.getInt("map_level");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus MAP_LEVEL_STATUS:" + mapMode);
                                listener.onMapLevelUpdate(mapMode);
                                continue;
                            case 33:
                                boolean volume = bundle.getBoolean("volume_mute");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus VOLUME_MUTE_STATUS:" + volume);
                                listener.onMuteStatusUpdate(volume);
                                continue;
                            case 31:
                                int nightState = bundle.getInt("day_night_mode");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus DAY_NIGHT_MODE_STATUS:" + nightState);
                                listener.onDayNightModeStatusUpdate(nightState);
                                continue;
                            case 34:
                                int routeDetail = bundle.getInt("route_detail");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus MULTI_ROUTE_DETAIL_STATUS:" + routeDetail);
                                listener.onMultiRouteDetailStatusUpdate(routeDetail);
                                continue;
                            case 35:
                                int index = bundle.getInt("route_index");
                                NaviLog.logError("InnerEventDispatcher", "dispatchStatus MULTI_ROUTE_INDEX:" + index);
                                listener.onMultiRouteIndexUpdate(index);
                                continue;
                            // Any other id under 2000 produces no callback and no log line.
                            default:
                                continue;
                        }
                    // Type 2003 ignores eventId. It always sends six values in the order show
                    // flag, type, distance to next, total distance, limit, over-speed flag.
                    case 2003:
                    {
                        // An absent key gives false, so the listener would be told to hide the
                        // icon.
                        boolean show = bundle.getBoolean("rg_on_assist_icon_show");
                        int type = bundle.getInt("rg_on_assist_icon_type");
                        int distToNext = bundle.getInt("rg_on_assist_icon_dist");
                        int total = bundle.getInt("rg_on_assist_icon_total_dist");
                        int limit = bundle.getInt("rg_on_assist_icon_limit");
                        boolean isOverSpeed = bundle.getBoolean("rg_on_assist_icon_over_speed");
                        listener.onRoadCameraUpdate(show, type, distToNext, total, limit, isOverSpeed);
                        continue;
                    }
                    // Type 2001 ignores eventId.
                    case 2001:
                    {
                        boolean showLaneline = bundle.getBoolean("rg_on_lane_line_show");
                        // Stays null when the show flag is false. The listener then gets null even
                        // if the bundle holds an array.
                        int[] curLaneLines = null;
                        if (showLaneline)
                        {
                            // Can still be null when the flag is true but "rg_on_lane_lines" is
                            // missing.
                            curLaneLines = bundle.getIntArray("rg_on_lane_lines");
                        }
                        listener.onLaneLinesUpdate(showLaneline, curLaneLines);
                        continue;
                    }
                    case 2002:
                        // Ids for type 2002: most forward one bundle value straight to one
                        // callback. Missing keys give 0, 0.0f, false or null.
                        switch (eventId)
                        {
                            case 2:
                                listener.onGuideDistToDest(bundle.getInt("rg_on_dist_to_dest"));
                                continue;
                            case 3:
                                listener.onGuideTimeToDest(bundle.getInt("rg_on_time_to_dest"));
                                continue;
                            case 4:
                                listener.onGuideTotalDist(bundle.getInt("rg_on_total_dist"));
                                continue;
                            case 5:
                                listener.onTotalTimeUpdate(bundle.getInt("rg_on_total_time"));
                                continue;
                            case 6:
                                listener.onCurrentRoadNameUpdate(bundle.getString("rg_on_current_road_name"));
                                continue;
                            case 7:
                                listener.onCurrentRoadTypeUpdate(bundle.getInt("rg_on_current_road_type"));
                                continue;
                            case 8:
                                listener.onNextRoadNameUpdate(bundle.getString("rg_on_next_road_name"));
                                continue;
                            case 9:
                                // The speed and angle are read as floats; a value stored under
                                // these keys as another type reads as 0.0f.
                                listener.onCurrentSpeedUpdate(bundle.getFloat("rg_on_current_speed"));
                                continue;
                            case 10:
                                listener.onCurrentAngeUpdate(bundle.getFloat("rg_on_current_gps_angle"));
                                continue;
                            case 11:
                                listener.onIsOverSpeedingUpdate(bundle.getBoolean("rg_on_over_speed"));
                                continue;
                            case 12:
                                listener.onCurrentDestTypeUpdate(bundle.getInt("ln_on_dest_type"));
                                continue;
                            case 13:
                                listener.onCurrentRoadSpeedLimitUpdate(bundle.getInt("rg_on_current_road_limit"));
                                continue;
                            case 14:
                                listener.onRemainHighWayServiceCountUpdate(bundle.getInt("rg_on_remain_high_way_service"));
                                continue;
                            case 15:
                                listener.onRemainTrafficLightCountUpdate(bundle.getInt("rg_on_remain_traffic_light"));
                                continue;
                            case 16:
                                listener.onEnterCrossStatusUpdate(bundle.getInt("rg_on_enter_cross_status"));
                                continue;
                            case 17:
                                // The read order differs from the argument order: the road name,
                                // read inline, goes fourth and the pass time goes last.
                                boolean isVisible = bundle.getBoolean("rg_road_cond_show");
                                int roadCondStatus = bundle.getInt("rg_road_cond_status");
                                int roadCondLength = bundle.getInt("rg_road_cond_length");
                                int roadCondPassTime = bundle.getInt("rg_road_cond_pass_time");
                                listener.onSlowRoadCondUpdate(isVisible, roadCondStatus, roadCondLength, bundle.getString("rg_road_cond_name"), roadCondPassTime);
                                continue;
                            case 18:
                                // Built from the whole bundle, so NaviRouteInfo decides which keys
                                // it reads.
                                NaviRouteInfo routeInfo = new NaviRouteInfo(bundle);
                                listener.onNaviRouteInfo(routeInfo);
                                continue;
                            case 19:
                                dispatcher.dispatchRemainInfo(bundle, listener);
                                continue;
                            case 1:
                                // onGuideDistToNext gets the "rg_on_distance" value as its first
                                // argument and the "rg_on_start_distance" value as its second.
                                int instDirection = bundle.getInt("rg_on_distance");
                                int distToNext = bundle.getInt("rg_on_start_distance");
                                listener.onGuideDistToNext(instDirection, distToNext);
                                continue;
                            case 0:
                                // The value under "rg_on_direction" is the only argument to
                                // onGuideDirectionUpdate.
                                int totalDist = bundle.getInt("rg_on_direction");
                                listener.onGuideDirectionUpdate(totalDist);
                                continue;
                            // Any other id under 2002 is dropped silently, including ids above 19.
                            default:
                                continue;
                        }
                    // Type 2004 ignores eventId and sends four values: show flag, limit, average
                    // speed and remaining distance.
                    case 2004:
                    {
                        boolean isShow = bundle.getBoolean("rg_on_speed_zone_camera");
                        int speedLimit = bundle.getInt("rg_on_speed_zone_camera_speed_limit");
                        int speedAvg = bundle.getInt("rg_on_speed_zone_camera_avg_speed");
                        int remainDist = bundle.getInt("rg_on_speed_zone_camera_remain_dist");
                        listener.onZoneCameUpdate(isShow, speedLimit, speedAvg, remainDist);
                        continue;
                    }
                    // Type 2005 ignores eventId. After the show flag, it sends the next exit and
                    // the exit after it, each as name, distance and type.
                    case 2005:
                    {
                        boolean showHighway = bundle.getBoolean("rg_on_high_way");
                        String nextExitDirectionName = bundle.getString("rg_on_high_way_next_name");
                        int nextExitDirectionDistance = bundle.getInt("rg_on_high_way_next_dist");
                        int nextExitDirectionType = bundle.getInt("rg_on_high_way_next_type");
                        String afterNextExitDirectionName = bundle.getString("rg_on_high_way_next_next_name");
                        int afterNextExitDirectionDistance = bundle.getInt("rg_on_high_way_next_next_dist");
                        int afterNextExitDirectionType = bundle.getInt("rg_on_high_way_next_next_type");
                        listener.onHighWayInfoUpdate(showHighway, nextExitDirectionName, nextExitDirectionDistance, nextExitDirectionType, afterNextExitDirectionName, afterNextExitDirectionDistance, afterNextExitDirectionType);
                        continue;
                    }
                }
            }
        }
    }
}
