/*
 * Turns UTF-8 JSON byte messages into navigation model objects for a display client. sendData
 * posts the raw bytes to a handler on a background HandlerThread that start() creates, and
 * parseMessage decodes a message whose obj is such a byte array. dispatchMessage then picks one
 * handler per messageType. Most handlers build a model object and call the listener directly;
 * session replies and errors go to callbackHandler as Message codes instead. The highway fields
 * are shared state: a service-area message (101) stores them and later maneuver messages (100)
 * read them, so the order of arrival changes the guide text.
 */
package com.baidu.navisdk.hudsdk.socket;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.baidu.navisdk.hudsdk.a.SocketMessageHandler;
import com.baidu.navisdk.hudsdk.ArRouteInfo;
import com.baidu.navisdk.hudsdk.LaneInfo;
import com.baidu.navisdk.hudsdk.ArrivalInfo;
import com.baidu.navisdk.hudsdk.AssistantInfo;
import com.baidu.navisdk.hudsdk.SpeedLimitInfo;
import com.baidu.navisdk.hudsdk.OriginInfo;
import com.baidu.navisdk.hudsdk.DrLocationInfo;
import com.baidu.navisdk.hudsdk.CarFreeInfo;
import com.baidu.navisdk.hudsdk.RestrictInfo;
import com.baidu.navisdk.hudsdk.GpsInfo;
import com.baidu.navisdk.hudsdk.CruiseEndInfo;
import com.baidu.navisdk.hudsdk.GuideInfo;
import com.baidu.navisdk.hudsdk.CruiseStartInfo;
import com.baidu.navisdk.hudsdk.HighwayExitInfo;
import com.baidu.navisdk.hudsdk.HudImageInfo;
import com.baidu.navisdk.hudsdk.HudSessionInfo;
import com.baidu.navisdk.hudsdk.TunnelInfo;
import com.baidu.navisdk.hudsdk.LaneItem;
import com.baidu.navisdk.hudsdk.RouteSegment;
import com.baidu.navisdk.hudsdk.NavConfig;
import com.baidu.navisdk.hudsdk.NaviPauseInfo;
import com.baidu.navisdk.hudsdk.NaviResumeInfo;
import com.baidu.navisdk.hudsdk.ShapeIndexInfo;
import com.baidu.navisdk.hudsdk.CameraPoint;
import com.baidu.navisdk.hudsdk.TimeLineInfo;
import com.baidu.navisdk.hudsdk.CameraInfo;
import com.baidu.navisdk.hudsdk.DestinationInfo;
import com.baidu.navisdk.hudsdk.RemainInfo;
import com.baidu.navisdk.hudsdk.YawingInfo;
import com.baidu.navisdk.hudsdk.YawCompleteInfo;
import com.baidu.navisdk.hudsdk.ShapePoint;
import com.baidu.navisdk.hudsdk.CurrentRoadInfo;
import com.baidu.navisdk.hudsdk.NextRoadInfo;
import com.baidu.navisdk.hudsdk.IntervalCameraInfo;
import com.baidu.navisdk.hudsdk.util.DistanceFormatter;
import com.baidu.navisdk.hudsdk.util.ImageCodec;
import com.baidu.navisdk.hudsdk.util.Language;
import com.baidu.navisdk.hudsdk.util.DebugLog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketDataDispatcher
{
  /**
   * Set from the isHighWay flag of the last service-area message. When true, handleManeuver swaps
   * the distance for lastExitDistance and builds highway wording. The cruise start and end
   * handlers clear it, but only while a listener is set.
   */
  private boolean isHighway = false;
  /**
   * exitDistance from the last service-area message, or -1 when that message had no such key.
   */
  private int lastExitDistance;
  /**
   * directions from the last service-area message; null or empty selects the highway wording that
   * names currentRoad instead.
   */
  private String lastDirections;
  /**
   * highwayCurrentRoad from the last service-area message, used as the target text on a highway
   * when there are no directions.
   */
  private String currentRoad;
  /**
   * Both thread fields are created by start() and set to null by stop(); while dispatchHandler is
   * null, sendData drops its input.
   */
  private HandlerThread dataThread;
  private Handler dispatchHandler;
  /**
   * Receives status and error codes as Messages, while listener receives the parsed model objects
   * directly.
   */
  private Handler callbackHandler;
  private SocketMessageHandler listener;
  /**
   * Shared single instance; stop() does not reset the highway fields, so they carry over to later
   * sessions on the same instance.
   */
  private static SocketDataDispatcher instance;

  private SocketDataDispatcher() {
  }

  /**
   * Creates the instance on the first call and returns that same object afterwards.
   */
  public static SocketDataDispatcher getInstance() {
    if (instance == null) {
      instance = new SocketDataDispatcher();
    }

    return instance;
  }

  /**
   * Both values can be replaced at any time. Every handler checks them at the moment of use, so a
   * change takes effect from the next handled message.
   */
  public void setListener(SocketMessageHandler listener, Handler handler) {
    this.listener = listener;
    callbackHandler = handler;
  }

  /**
   * Afterwards messages are still parsed and model objects are still built, but they are discarded
   * and no error codes are posted.
   */
  public void clearListener() {
    this.listener = null;
    callbackHandler = null;
  }

  /**
   * The bytes travel as the obj of a message with what 0. Before start() or after stop(), nothing
   * is queued and the data is lost without notice.
   */
  public void sendData(byte[] message) {
    if (dispatchHandler != null)
      dispatchHandler.sendMessage(
          dispatchHandler.obtainMessage(0, message));
  }

  /**
   * Each call builds a new thread and handler and overwrites both fields, so stop() can only reach
   * the thread from the most recent call.
   */
  public void start() {
    dataThread = new HandlerThread("data dispatch thread");
    dataThread.start();
    // Binding the handler to the new thread's looper means the queued messages are handled off the
    // caller's thread.
    dispatchHandler = new MessageForwardHandler(this, dataThread.getLooper());
  }

  public void stop() {
    // HandlerThread.getLooper returns null for a thread that is not alive, so this skips the quit
    // calls for such a thread; quitting the looper discards any messages still queued.
    if ((dataThread != null) && (dataThread.getLooper() != null)) {
      dataThread.getLooper().quit();
      dataThread.quit();
    }
    dataThread = null;
    dispatchHandler = null;
  }

  /**
   * Any JSONException raised by a handler further down, such as a getInt or getString on a missing
   * key, also lands in the first catch. Both catches post code 20483 with arg1 1024 and the
   * exception as obj, and the listener gets nothing for that message.
   */
  void parseMessage(Message message) {
    byte[] json = (byte[])message.obj;
    try {
      String str = new String(json, "utf-8");
      JSONObject obj = new JSONObject(str);
      dispatchMessage(obj);
    } catch (JSONException e) {
      if (callbackHandler != null) {
        Message msg = callbackHandler.obtainMessage();
        msg.what = 20483;
        msg.arg1 = 1024;
        msg.obj = e;
        callbackHandler.sendMessage(msg);
      }
    } catch (UnsupportedEncodingException e) {
      if (callbackHandler != null) {
        Message msg = callbackHandler.obtainMessage();
        msg.what = 20483;
        msg.arg1 = 1024;
        msg.obj = e;
        callbackHandler.sendMessage(msg);
      }
    }
  }
  /**
   * getJSONObject throws when a key is absent, so every message needs both a data and an error
   * object; without them the parse-error path in parseMessage runs.
   */
  private void dispatchMessage(JSONObject rootJson) throws JSONException {
    if (rootJson == null) {
      return;
    }
    JSONObject dataJson = rootJson.getJSONObject("data");
    JSONObject errorJson = rootJson.getJSONObject("error");
    if (dataJson != null) {
      // isNull is true both for a missing key and for an explicit JSON null, so such messages are
      // dropped with no callback and no error code.
      if (dataJson.isNull("messageType")) {
        return;
      }
      int msgType = dataJson.getInt("messageType");
      // messageData is required for every type, including the ones whose handler ignores it; a
      // missing key aborts the message.
      JSONObject messageData = dataJson.getJSONObject("messageData");

      // The timing log needs both keys. costTime is the current System.currentTimeMillis minus
      // sendTime, so a sendTime 250 ms in the past logs 250.
      if (rootJson.has("msgId") && rootJson.has("sendTime")) {
        DebugLog.logToLogcat("testlog", "msgId = " + rootJson.getInt("msgId") + ", msgType = " + msgType + ", costTime = " + (System.currentTimeMillis() - rootJson.getLong("sendTime")));
        DebugLog.logToFile("testlog", "msgId = " + rootJson.getInt("msgId") + ", msgType = " + msgType + ", costTime = " + (System.currentTimeMillis() - rootJson.getLong("sendTime")) + ", msgJson = " + messageData.toString());
      } else {
        DebugLog.logToFile("testlog", "msgType = " + msgType + ", msgJson = " + messageData.toString());
      }

      Message callbackMsg = null;

      // Types 12 to 14 post status codes to callbackHandler. Types 100 to 125 and 811 each feed
      // one listener callback, and 150 to 155 all go to handleIntervalCamera, which keeps the type
      // so the listener can tell them apart.
      switch (msgType) {
        case 12:
          handleServerReply(messageData, errorJson);

          break;
        case 13:
          handleEndCommunication(messageData);

          break;
        case 14:
          notifyCommunicationReady(messageData);

          break;

        case 100:
          handleManeuver(messageData);

          break;
        case 101:
          handleServiceArea(messageData);

          break;
        case 102:
          handleAssistant(messageData);

          break;
        case 103:
          handleRemainInfo(messageData);

          break;
        case 104:
          handleCurrentRoad(messageData);

          break;
        case 105:
          handleNextRoad(messageData);

          break;
        case 106:
          notifyNaviPause();

          break;
        case 107:
          notifyNaviResume();

          break;
        case 108:
          notifyCruiseStart();

          break;
        case 109:
          notifyCruiseEnd();

          break;
        case 110:
          notifyHighwayExit();

          break;
        case 111:
          notifyArrival();

          break;
        case 112:
          notifyRoutePlanYawing();

          break;
        case 113:
          notifyRoutePlanYawComplete();

          break;
        case 114:
          handleEnlarge(messageData);

          break;
        case 115:
          handleDestination(messageData);

          break;
        case 116:
          handleGps(messageData);

          break;
        case 117:
          handleCarFree(messageData);

          break;
        case 118:
          handleTunnel(messageData);

          break;
        case 119:
          handleShape(messageData);

          break;
        case 120:
          handleArRoute(messageData);

          break;
        case 121:
          handleCamera(messageData);

          break;
        case 122:
          handleDr(messageData);

          break;
        case 123:
          handleLane(messageData);

          break;
        case 124:
          handleOrigin(messageData);

          break;
        case 125:
          handleSpeedLimit(msgType, messageData);

          break;
        case 150:
          handleIntervalCamera(msgType, messageData);

          break;
        case 151:
          handleIntervalCamera(msgType, messageData);

          break;
        case 152:
          handleIntervalCamera(msgType, messageData);

          break;
        case 153:
          handleIntervalCamera(msgType, messageData);

          break;
        case 154:
          handleIntervalCamera(msgType, messageData);

          break;
        case 155:
          handleIntervalCamera(msgType, messageData);

          break;
        case 811:
          notifyTunnelExit(messageData);

          break;
        // For an unknown type, code 20483 is posted with Integer 1024 as obj, unlike parse errors,
        // which carry 1024 in arg1.
        default:
          if (callbackHandler == null)
            break;
          callbackMsg = callbackHandler.obtainMessage(20483, Integer.valueOf(1024));
          callbackHandler.sendMessage(callbackMsg);
      }
    }
  }

  /**
   * errorCode is required in the error object. On 0 the reply fields are read only when
   * callbackHandler exists, so missing serverType, serverVersion or repMsg throw only then; the
   * filled HudSessionInfo goes out as code 20486 with arg1 32. Any other errorCode sends an empty
   * HudSessionInfo with arg1 33.
   */
  private void handleServerReply(JSONObject messageData, JSONObject errorJson) throws JSONException
  {
    if (errorJson.getInt("errorCode") == 0) {
      if (callbackHandler != null) {
        int server_type = messageData.getInt("serverType");
        String server_version = messageData.getString("serverVersion");
        String repMsg = messageData.getString("repMsg");

        HudSessionInfo hudInfo = new HudSessionInfo();
        hudInfo.setServerType(server_type);
        hudInfo.setServerVersion(server_version);
        hudInfo.setReplyMessage(repMsg);

        Message msg = callbackHandler.obtainMessage(20486, hudInfo);
        msg.arg1 = 32;
        callbackHandler.sendMessage(msg);
      }
    } else if (callbackHandler != null) {
      HudSessionInfo hudInfo = new HudSessionInfo();
      Message msg = callbackHandler.obtainMessage(20486, hudInfo);
      msg.arg1 = 33;
      callbackHandler.sendMessage(msg);
    }
  }

  /**
   * msg is required. Only the exact, case-sensitive text End_Communication posts code 20487; any
   * other value is ignored.
   */
  private void handleEndCommunication(JSONObject messageData)
    throws JSONException
  {
    String msg = messageData.getString("msg");
    if (("End_Communication".equals(msg)) && 
      (callbackHandler != null)) {
      Message callbackMsg = callbackHandler.obtainMessage(20487);
      callbackHandler.sendMessage(callbackMsg);
    }
  }

  /**
   * The payload is not read; every type-14 message posts code 20485 when callbackHandler is set.
   */
  private void notifyCommunicationReady(JSONObject messageData)
  {
    if (callbackHandler != null) {
      Message callbackMsg = callbackHandler.obtainMessage(20485);
      callbackHandler.sendMessage(callbackMsg);
    }
  }

  /**
   * optString yields an empty string for a missing key, and a missing distance becomes -1, so a
   * GuideInfo is always produced even from a sparse payload.
   */
  private void handleManeuver(JSONObject messageData)
  {
    GuideInfo guideInfo = new GuideInfo();
    String primaryText = messageData.optString("maneuverName");
    int distToNext = messageData.optInt("distance", -1);
    String secondaryText = messageData.optString("nextRoadName");
    guideInfo.setManeuverName(primaryText);
    // On a highway the distance shown is the one to the exit.
    if (isHighway) {
      distToNext = lastExitDistance;
    }
    // On a highway even a present distance is replaced, and lastExitDistance may be -1 if the last
    // service-area message had no exitDistance.
    guideInfo.setDistance(distToNext);
    guideInfo.setNextRoadName(secondaryText);

    if (messageData.has("straight")) {
      guideInfo.straight = messageData.optBoolean("straight");
    }

    if (messageData.has("maneuverTips")) {
      guideInfo.maneuverTips = messageData.optString("maneuverTips");
    }

    if (messageData.has("maneuverId")) {
      guideInfo.maneuverId = messageData.optInt("maneuverId");
    }

    if (messageData.has("longitude")) {
      guideInfo.longitude = messageData.optDouble("longitude");
    }

    if (messageData.has("latitude")) {
      guideInfo.latitude = messageData.optDouble("latitude");
    }

    // Values other than 1 and 2 collapse to 0, so a ringFlag of 5 becomes 0; when the key is
    // absent, the GuideInfo default stays.
    if (messageData.has("ringFlag")) {
      int ringFlag = messageData.optInt("ringFlag");
      if (ringFlag == 1)
        guideInfo.ringFlag = 1;
      else if (ringFlag == 2)
        guideInfo.ringFlag = 2;
      else {
        guideInfo.ringFlag = 0;
      }
    }

    JSONArray laneAdditionArray = messageData.optJSONArray("laneAdditionTypeArray");
    JSONArray laneSignArray = messageData.optJSONArray("laneSignTypeArray");
    // laneCount is clipped to the longer of the two arrays. For example, laneCount 4 with arrays
    // of length 3 and 2 gives 3, and parseIntArray pads the shorter array's missing slot with 0. A
    // zero or negative laneCount, or two absent arrays, leaves the lane arrays unset.
    int laneEntries = Math.max(laneAdditionArray != null ? laneAdditionArray.length() : 0,
        laneSignArray != null ? laneSignArray.length() : 0);
    guideInfo.laneCount = Math.min(messageData.optInt("laneCount"), laneEntries);
    if (guideInfo.laneCount > 0) {
      guideInfo.laneTotalAddType = messageData.optInt("laneTotalAddType");
      guideInfo.laneAdditionTypes = parseIntArray(messageData, "laneAdditionTypeArray", guideInfo.laneCount);

      guideInfo.laneSignTypes = parseIntArray(messageData, "laneSignTypeArray", guideInfo.laneCount);
    }
    if (messageData.has("followIsShow")) {
      guideInfo.followIsShow = messageData.optBoolean("followIsShow");
    }
    // The follow-up fields are read only when followIsShow ends up true, whether it came from this
    // payload or from the GuideInfo default.
    if (guideInfo.followIsShow) {
      if (messageData.has("nextTurnKind")) {
        guideInfo.nextTurnKind = messageData.optInt("nextTurnKind");
      }

      if (messageData.has("distCur2NextGP")) {
        guideInfo.distToNextGuidePoint = messageData.optInt("distCur2NextGP");
      }
    }

    // Three wordings are built from the Chinese text pieces. On a highway without directions, the
    // road from the last service-area message is the target with no suffix. On a highway with
    // directions, those directions are the target plus a suffix. Off the highway, nextRoadName is
    // the target.
    if (isHighway) {
      if ((lastDirections == null) || (lastDirections.isEmpty())) {
        guideInfo.setDistanceText(formatDistance(distToNext));
        guideInfo.setActionText("沿");
        guideInfo.setTargetText(currentRoad);
        guideInfo.setSuffixText("");
      } else {
        guideInfo.setDistanceText(formatDistance(distToNext) + "后");
        guideInfo.setActionText("往");
        guideInfo.setTargetText(lastDirections);
        guideInfo.setSuffixText("方向");
      }
    }
    else {
      guideInfo.setDistanceText(formatDistance(distToNext) + "后");
      guideInfo.setActionText("进入");
      guideInfo.setTargetText(secondaryText);
      guideInfo.setSuffixText("");
    }

    if (listener != null)
      listener.onGuideInfo(guideInfo);
  }

  /**
   * Uses a fresh buffer on every call; the -1 sentinel for a missing distance is passed through to
   * DistanceFormatter unchanged.
   */
  private String formatDistance(int dist)
  {
    StringBuffer sb = new StringBuffer();
    DistanceFormatter.formatDistance(dist, Language.ZH, sb);
    return sb.toString();
  }

  /**
   * Several JSON keys fill config fields of other names. serviceArea2 and distance2 become the
   * second service area, entryName and entryDistance the entry, and gateName, exitName and
   * exitFastName the matching fields. The name strings pass through DistanceFormatter.abbreviate,
   * and distances that are missing become -1.
   */
  private void handleServiceArea(JSONObject messageData)
  {
    String serviceArea = DistanceFormatter.abbreviate(messageData.optString("serviceArea"));
    int distToServiceArea = messageData.optInt("distance", -1);
    String directions = messageData.optString("directions");
    // This local shadows the field of the same name; the field is updated only at the end, after
    // the config is built.
    boolean isHighway = messageData.optBoolean("isHighWay");
    String entryName = DistanceFormatter.abbreviate(messageData.optString("serviceArea2"));
    int distToEntry = messageData.optInt("distance2", -1);
    String toll = DistanceFormatter.abbreviate(messageData.optString("entryName"));
    int distToToll = messageData.optInt("entryDistance", -1);
    String gate = DistanceFormatter.abbreviate(messageData.optString("gateName"));
    int distToGate = messageData.optInt("gateDistance", -1);
    String exit = DistanceFormatter.abbreviate(messageData.optString("exitName"));
    int distToExit = messageData.optInt("exitDistance", -1);
    String exitFastName = DistanceFormatter.abbreviate(messageData.optString("exitFastName"));
    String currentRoad = messageData.optString("highwayCurrentRoad");

    String exitCode = messageData.optString("exitCode");
    String exitFastCode = messageData.optString("exitFastCode");

    int[] canShowType = null;
    JSONArray configJson = messageData.optJSONArray("canShowType");
    // canShowType stays null when the key is missing or the array is empty, which also keeps
    // parseIntArray from getting a zero count.
    if ((configJson != null) && (configJson.length() > 0)) {
      canShowType = parseIntArray(messageData, "canShowType", configJson.length());
    }

    NavConfig config = new NavConfig();
    config.setServiceAreaName(serviceArea);
    config.setServiceAreaDistance(distToServiceArea);
    config.setDirections(directions);
    config.setHighway(isHighway);
    config.setSecondServiceAreaName(entryName);
    config.setSecondServiceAreaDistance(distToEntry);
    config.setEntryName(toll);
    config.setEntryDistance(distToToll);
    config.setGateName(gate);
    config.setGateDistance(distToGate);
    config.setExitName(exit);
    config.setExitDistance(distToExit);
    config.setExitFastName(exitFastName);
    config.setExitCode(exitCode);
    config.setExitFastCode(exitFastCode);
    config.setCanShowTypes(canShowType);

    // This message is cached for later maneuver messages. A maneuver that arrives before any
    // service-area message sees isHighway false and gets the off-highway wording.
    this.isHighway = isHighway;
    lastDirections = directions;
    this.currentRoad = currentRoad;
    lastExitDistance = distToExit;

    if (listener != null)
      listener.onNavConfig(config);
  }

  /**
   * Missing integer keys read as 0 through optInt, so a zero distance or speed cannot be told
   * apart from an absent one.
   */
  private void handleAssistant(JSONObject messageData)
  {
    int assistantType = messageData.optInt("assistantType");
    int assistUpdateType = messageData.optInt("assistUpdateType");
    int limitedSpeed = messageData.optInt("limitedSpeed");
    int distance = messageData.optInt("distance");

    AssistantInfo info = new AssistantInfo();
    info.assistantType = assistantType;
    info.updateType = assistUpdateType;
    info.distance = distance;
    info.limitedSpeed = limitedSpeed;

    if (listener != null)
      listener.onAssistantInfo(info);
  }

  /**
   * A missing remainDistance becomes -1, but a missing remainTime becomes 0.
   */
  private void handleRemainInfo(JSONObject messageData)
  {
    int totalRemainDistance = messageData.optInt("remainDistance", -1);
    int totalRemainTime = messageData.optInt("remainTime");
    String destinationName = messageData.optString("destinationName");

    RemainInfo remainInfo = new RemainInfo();
    remainInfo.setRemainDistance(totalRemainDistance);
    remainInfo.setRemainTime(totalRemainTime);
    remainInfo.setDestinationName(destinationName);

    if (listener != null)
      listener.onRemainInfo(remainInfo);
  }

  private void handleCurrentRoad(JSONObject messageData)
  {
    String connectRoadName = messageData.optString("currentRoadName");

    CurrentRoadInfo roadInfo = new CurrentRoadInfo();
    roadInfo.setCurrentRoadName(connectRoadName);

    if (listener != null)
      listener.onCurrentRoad(roadInfo);
  }

  private void handleNextRoad(JSONObject messageData)
  {
    String nextRoadName = messageData.optString("nextRoadName");

    NextRoadInfo roadInfo = new NextRoadInfo();
    roadInfo.setNextRoadName(nextRoadName);

    if (listener != null)
      listener.onNextRoad(roadInfo);
  }

  private void notifyNaviPause()
  {
    if (listener != null)
      listener.onNaviPause(new NaviPauseInfo());
  }

  private void notifyNaviResume()
  {
    if (listener != null)
      listener.onNaviResume(new NaviResumeInfo());
  }

  /**
   * The event object is built even without a listener, and the highway flag is cleared only when a
   * listener is set, so with no listener the flag survives into later maneuvers.
   */
  private void notifyCruiseStart()
  {
    CruiseStartInfo cruiseStart = new CruiseStartInfo();
    if (listener != null) {
      listener.onCruiseStart(cruiseStart);
      isHighway = false;
    }
  }

  /**
   * The highway flag is reset only inside the listener check, as in notifyCruiseStart.
   */
  private void notifyCruiseEnd()
  {
    if (listener != null) {
      listener.onCruiseEnd(new CruiseEndInfo());
      isHighway = false;
    }
  }

  private void notifyHighwayExit()
  {
    if (listener != null)
      listener.onHighwayExit(new HighwayExitInfo());
  }

  private void notifyArrival()
  {
    if (listener != null)
      listener.onArrival(new ArrivalInfo());
  }

  private void notifyRoutePlanYawing()
  {
    if (listener != null)
      listener.onRoutePlanYawing(new YawingInfo());
  }

  private void notifyRoutePlanYawComplete()
  {
    YawCompleteInfo yawComplete = new YawCompleteInfo();
    if (listener != null)
      listener.onRoutePlanYawComplete(yawComplete);
  }

  /**
   * showState 0 decodes both Base64 images and fills the road and distances. State 1 fills road
   * and distances without images. Any other state sends only the type and state. Car positions are
   * added only when enlargeType is 0.
   */
  private void handleEnlarge(JSONObject messageData)
  {
    HudImageInfo imageInfo = new HudImageInfo();

    int enlargeType = messageData.optInt("enlargeType");
    int showState = messageData.optInt("enlargeShowState");
    imageInfo.setShowState(showState);
    imageInfo.setEnlargeType(enlargeType);

    if ((showState == 0) || (showState == 1)) {
      if (showState == 0) {
        String imgData = "";
        if (messageData.has("enlargeBasicImage"))
          imgData = messageData.optString("enlargeBasicImage");
        // An image is decoded only for a non-empty string; a missing key stays an empty string and
        // leaves the image unset.
        if (!"".equalsIgnoreCase(imgData)) {
          imageInfo.setBasicImage(ImageCodec.decodeBitmap(ImageCodec.decodeBase64(imgData)));
        }
        String arrowImgData = "";
        if (messageData.has("enlargeArrowImage"))
          arrowImgData = messageData.optString("enlargeArrowImage");
        if (!"".equalsIgnoreCase(arrowImgData)) {
          imageInfo.setArrowImage(ImageCodec.decodeBitmap(ImageCodec.decodeBase64(arrowImgData)));
        }
      }

      imageInfo.setNextRoadName(messageData.optString("nextRoadName"));
      imageInfo.setTotalDistance(messageData.optInt("enlargeTotalDist"));
      imageInfo.setRemainDistance(messageData.optInt("enlargeRemainDist"));

      if (enlargeType == 0) {
        imageInfo.setCarPosX(messageData.optInt("carPosX"));
        imageInfo.setCarPosY(messageData.optInt("carPosY"));
        imageInfo.setCarPosRotate(messageData.optInt("carPosRotate"));

        imageInfo.setLastCarPosX(messageData.optInt("lastCarPosX"));
        imageInfo.setLastCarPosY(messageData.optInt("lastCarPosY"));
        imageInfo.setLastCarPosRotate(messageData.optInt("lastCarPosRotate"));
      }
    }

    if (listener != null)
      listener.onEnlargeImage(imageInfo);
  }

  /**
   * optDouble yields NaN for a missing coordinate or angle, and a missing speed becomes 0.
   */
  private void handleGps(JSONObject messageData)
  {
    GpsInfo location = new GpsInfo();
    location.longitude = messageData.optDouble("longitude");
    location.latitude = messageData.optDouble("latitude");
    location.speed = messageData.optInt("speed");
    location.angle = messageData.optDouble("angle");

    if (listener != null)
      listener.onGpsInfo(location);
  }

  /**
   * The longitude key is read exactly as spelled here, so a sender must use that spelling or the
   * value is NaN.
   */
  private void handleOrigin(JSONObject messageData)
  {
    OriginInfo location = new OriginInfo();
    location.longitude = messageData.optDouble("originLongtitude");
    location.latitude = messageData.optDouble("originLatitude");

    if (listener != null)
      listener.onOrigin(location);
  }

  private void handleCarFree(JSONObject messageData)
  {
    CarFreeInfo carFree = new CarFreeInfo();
    carFree.carFree = messageData.optBoolean("isCarFree");
    if (listener != null)
      listener.onCarFree(carFree);
  }

  /**
   * tunnelState is 1 when isInTunnel is true and 0 otherwise, including when the key is missing;
   * the type-811 handler sets 2.
   */
  private void handleTunnel(JSONObject messageData)
  {
    TunnelInfo tunnel = new TunnelInfo();
    if (messageData.optBoolean("isInTunnel"))
      tunnel.tunnelState = 1;
    else {
      tunnel.tunnelState = 0;
    }
    if (listener != null)
      listener.onTunnelState(tunnel);
  }

  /**
   * The payload is ignored; every type-811 message reports tunnelState 2 through the same callback
   * as handleTunnel.
   */
  private void notifyTunnelExit(JSONObject paramJSONObject) {
    TunnelInfo tunnel = new TunnelInfo();
    tunnel.tunnelState = 2;
    if (listener != null)
      listener.onTunnelState(tunnel);
  }

  private void handleDestination(JSONObject messageData)
  {
    DestinationInfo destination = new DestinationInfo();
    destination.longitude = messageData.optDouble("longitude");
    destination.latitude = messageData.optDouble("latitude");
    destination.totalDistance = messageData.optInt("destTotalDist");
    destination.destIcon = messageData.optInt("destIcon");

    if (listener != null)
      listener.onDestination(destination);
  }

  /**
   * routeID is required and aborts the message through JSONException when missing. The five lists
   * are each optional, and array entries that are not objects are skipped. Keys are read exactly
   * as spelled.
   */
  private void handleArRoute(JSONObject messageData)
    throws JSONException
  {
    ArRouteInfo route = new ArRouteInfo();
    route.routeId = messageData.getInt("routeID");
    route.arRouteStart = messageData.optDouble("arRouteStart");
    route.arRouteEnd = messageData.optDouble("arRouteEnd");

    ArrayList<ShapePoint> lineList = new ArrayList<ShapePoint>();
    JSONArray lineArray = messageData.optJSONArray("arRoutList");
    if (lineArray != null) {
      int count = lineArray.length();
      for (int i = 0; i < count; ++i) {
        JSONObject lineJson = lineArray.optJSONObject(i);
        if (lineJson != null) {
          ShapePoint shape = new ShapePoint();
          shape.longitude = lineJson.optDouble("longitude");
          shape.latitude = lineJson.optDouble("latitude");
          shape.altitude = lineJson.optInt("altitude");
          shape.routeType = lineJson.optInt("routeType");
          shape.fromStartDist = lineJson.optInt("fromStartDist");
          lineList.add(shape);
        }
      }
    }

    ArrayList<TimeLineInfo> infoList = new ArrayList<TimeLineInfo>();
    JSONArray infoArray = messageData.optJSONArray("timeLineList");
    if (infoArray != null) {
      int count = infoArray.length();
      for (int i = 0; i < count; ++i) {
        JSONObject infoJson = infoArray.optJSONObject(i);
        if (infoJson != null) {
          TimeLineInfo info = new TimeLineInfo();
          info.routeType = infoJson.optInt("routeType");
          info.fromStartPointDistance = infoJson.optInt("fromStartPointDistance");
          info.fromEndPointDistance = infoJson.optInt("fromEndPointDistance");
          infoList.add(info);
        }
      }
    }

    ArrayList<RestrictInfo> sceneList = new ArrayList<RestrictInfo>();
    JSONArray sceneArray = messageData.optJSONArray("restritInfoList");
    if (sceneArray != null) {
      int count = sceneArray.length();
      for (int i = 0; i < count; ++i) {
        JSONObject sceneJson = sceneArray.optJSONObject(i);
        if (sceneJson != null) {
          RestrictInfo region = new RestrictInfo();
          region.restrictType = sceneJson.optInt("restrictType");
          region.longitude = sceneJson.optDouble("longitude");
          region.latitude = sceneJson.optDouble("latitude");
          region.altitude = sceneJson.optInt("altitude");
          region.distance = sceneJson.optInt("distance");
          sceneList.add(region);
        }
      }
    }

    ArrayList<RouteSegment> laneList = new ArrayList<RouteSegment>();
    laneList.clear();
    JSONArray laneArray = messageData.optJSONArray("routeInfoList");
    if (laneArray != null) {
      int count = laneArray.length();
      for (int i = 0; i < count; ++i) {
        JSONObject laneJson = laneArray.optJSONObject(i);
        if (laneJson != null) {
          RouteSegment lane = new RouteSegment();
          // Unlike the other lists, each routeInfoList entry needs all four keys; one missing key
          // aborts the whole route, and the listener receives nothing.
          lane.nextRoad = laneJson.getString("nextRoadArr");
          lane.distance = laneJson.getInt("distArr");
          lane.turnType = laneJson.getInt("turnType");
          lane.roadCondition = laneJson.getInt("roadCondition");
          laneList.add(lane);
        }
      }
    }

    ArrayList<ShapePoint> thumbnailList = new ArrayList<ShapePoint>();
    JSONArray thumbnailArray = messageData.optJSONArray("arRouteThumbnail");
    if (thumbnailArray != null) {
      int count = thumbnailArray.length();
      for (int i = 0; i < count; ++i) {
        JSONObject thumbnailJson = thumbnailArray.optJSONObject(i);
        if (thumbnailJson != null) {
          ShapePoint thumbnail = new ShapePoint();
          thumbnail.longitude = thumbnailJson.optDouble("longitude");
          thumbnail.latitude = thumbnailJson.optDouble("latitude");
          thumbnail.altitude = thumbnailJson.optInt("altitude");
          thumbnail.routeType = thumbnailJson.optInt("routeType");
          thumbnail.fromStartDist = thumbnailJson.optInt("fromStartDist");
          thumbnailList.add(thumbnail);
        }
      }
    }
    // Each list is set even when empty, so the listener gets empty lists rather than null when the
    // arrays are absent.
    route.shapePoints = lineList;
    route.timeLineInfos = infoList;
    route.restrictInfos = sceneList;
    route.routeSegments = laneList;
    route.thumbnailPoints = thumbnailList;

    if (listener != null)
      listener.onArRoute(route);
  }

  private void handleShape(JSONObject messageData)
  {
    ShapeIndexInfo shapeIndexInfo = new ShapeIndexInfo();
    shapeIndexInfo.shapeIndex = messageData.optInt("shapeIndex");
    shapeIndexInfo.distance = messageData.optInt("distance");

    if (listener != null)
      listener.onShapeIndex(shapeIndexInfo);
  }

  /**
   * Camera entries that are not JSON objects are skipped, so the list can be shorter than
   * cameraList.
   */
  private void handleCamera(JSONObject messageData)
    throws JSONException
  {
    CameraInfo cameraInfo = new CameraInfo();

    ArrayList<CameraPoint> infoList = new ArrayList<CameraPoint>();
    JSONArray infoArray = messageData.optJSONArray("cameraList");
    if (infoArray != null) {
      int count = infoArray.length();
      for (int i = 0; i < count; ++i) {
        JSONObject infoJson = infoArray.optJSONObject(i);
        if (infoJson != null) {
          CameraPoint info = new CameraPoint();
          info.cameraType = infoJson.optInt("cameraType");
          info.longitude = infoJson.optDouble("longitude");
          info.latitude = infoJson.optDouble("latitude");

          // distance is read with getInt only when present; a present but non-numeric value throws
          // and aborts the message, and an absent one leaves the CameraPoint default.
          if (infoJson.has("distance")) {
            info.distance = infoJson.getInt("distance");
          }

          infoList.add(info);
        }
      }
    }
    cameraInfo.cameras = infoList;
    if (listener != null)
      listener.onCameras(cameraInfo);
  }

  /**
   * The result always has count elements. Positions past the end of the array, non-numeric entries
   * and a missing array all give 0; for example, count 3 over [2,5] yields [2,5,0]. A negative
   * count would throw, which is why both callers pass only positive counts.
   */
  private int[] parseIntArray(JSONObject messageData, String key, int count)
  {
    int[] result = new int[count];
    JSONArray dataArray = messageData.optJSONArray(key);
    if (dataArray != null) {
      for (int i = 0; i < count; ++i) {
        int item = dataArray.optInt(i);
        result[i] = item;
      }
    }
    return result;
  }

  /**
   * The items array matches rglineItem's length, but entries that are not objects leave null
   * slots. Without rglineItem, laneremaindis is read but not stored, and the listener gets a
   * LaneInfo with default fields.
   */
  private void handleLane(JSONObject messageData)
  {
    LaneInfo loneData = new LaneInfo();

    JSONArray laneArray = messageData.optJSONArray("rglineItem");
    int remainDist = messageData.optInt("laneremaindis");
    if (laneArray != null) {
      int count = laneArray.length();
      LaneItem[] items = new LaneItem[count];
      for (int i = 0; i < count; ++i) {
        JSONObject laneItemJson = laneArray.optJSONObject(i);
        if (laneItemJson != null) {
          LaneItem item = new LaneItem();
          item.isAdd = laneItemJson.optBoolean("isAdd");
          item.isSub = laneItemJson.optBoolean("isSub");
          item.isBusLine = laneItemJson.optBoolean("isBusLine");
          item.isFront = laneItemJson.optBoolean("isFront");
          item.isFrontBright = laneItemJson.optBoolean("isFrontBright");
          item.isLeft = laneItemJson.optBoolean("isLeft");
          item.isLeftBright = laneItemJson.optBoolean("isLeftBright");

          item.isRight = laneItemJson.optBoolean("isRight");
          item.isRightBright = laneItemJson.optBoolean("isRightBright");
          item.isBack = laneItemJson.optBoolean("isBack");
          item.isBackBright = laneItemJson.optBoolean("isBackBright");
          item.isBusLaneBright = laneItemJson.optBoolean("isBusLaneBright");
          item.isVariable = laneItemJson.optBoolean("isVariable");

          item.isHov = laneItemJson.optBoolean("isHov");
          item.isHovBright = laneItemJson.optBoolean("isHovBright");
          item.isTidalText = laneItemJson.optBoolean("isTidalText");
          item.isTidalTextBright = laneItemJson.optBoolean("isTidalTextBright");
          item.isTidalFront = laneItemJson.optBoolean("isTidalFront");
          item.isTidalFrontBright = laneItemJson.optBoolean("isTidalFrontBright");

          item.isTidalAvailable = laneItemJson.optBoolean("isTidalAvailable");
          item.isTidalAvailableBright = laneItemJson.optBoolean("isTidalAvailableBright");

          items[i] = item;
        }
      }
      loneData.laneItems = items;
      loneData.remainDistance = remainDist;
    }
    if (listener != null)
      listener.onLaneInfo(loneData);
  }

  /**
   * The radius is read from the key exactly as spelled here, and missing doubles become NaN.
   */
  private void handleDr(JSONObject messageData)
  {
    DrLocationInfo location = new DrLocationInfo();
    location.curIndex = messageData.optInt("curIndex");
    location.roadHeadingAngle = messageData.optDouble("roadHeadingAngle");
    location.roadTurningRadius = messageData.optDouble("roadTuringRadius");
    location.drLongitude = messageData.optDouble("drLongitude");
    location.drLatitude = messageData.optDouble("drLatitude");

    if (listener != null)
      listener.onDrLocation(location);
  }

  /**
   * The message type 150 to 155 is copied into the result so one callback can serve all six types;
   * missing fields read as 0.
   */
  private void handleIntervalCamera(int msgType, JSONObject messageData)
  {
    IntervalCameraInfo intervalCamera = new IntervalCameraInfo();
    intervalCamera.messageType = msgType;
    intervalCamera.intervalLength = messageData.optInt("intervalCameraLength");
    intervalCamera.speedLimit = messageData.optInt("intervalCameraSpeedLimit");
    intervalCamera.remainDistText = messageData.optInt("intervalCameraRemainDistText");
    intervalCamera.averageSpeed = messageData.optInt("intervalCameraRemainAverageSpeed");
    intervalCamera.remainDistance = messageData.optInt("intervalCameraRemainDist");
    if (listener != null)
      listener.onIntervalCamera(intervalCamera);
  }

  /**
   * speedLimit is required; a missing key aborts the message through the parse-error path in
   * parseMessage.
   */
  private void handleSpeedLimit(int msgType, JSONObject messageData) throws JSONException {
    SpeedLimitInfo speedLimitInfo = new SpeedLimitInfo();
    speedLimitInfo.speedLimit = messageData.getInt("speedLimit");
    if (listener != null)
      listener.onSpeedLimit(speedLimitInfo);
  }
}
