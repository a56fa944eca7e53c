/*
 * Receives recognized semantic results from the VR plugin channel, pulls the intent name out of
 * the semantic JSON and dispatches it to the matching VrPluginMonitor action. The
 * ActionExecuteResult is handed along so that the action can reply. Intents with no matching case
 * are ignored and get no reply.
 */
package jallatec.naviservice.sysevt.monitors;

import com.jallatec.sdk.vrcontrol.plugin.ActionExecuteResult;
import com.jallatec.sdk.vrcontrol.plugin.PluginMsgCallback;
import com.jallatec.sdk.vrcontrol.plugin.SemanticPack;

import jallatec.naviservice.util.NaviLog;

class SemanticResultCallback extends PluginMsgCallback {

    final VrPluginMonitor monitor;

    SemanticResultCallback(VrPluginMonitor monitor) {
        super();
        this.monitor = monitor;
    }

    // callback for semantic data
    @Override
    public void semanticResult(int channel, SemanticPack semanticPack, ActionExecuteResult result) {
        try {
            String semanticJson = semanticPack.getSemantic();
            NaviLog.logDebug(VrPluginMonitor.TAG, "PluginMsgCallback semanticJson: " + semanticJson);
            // Reads the intent from the first element of the recognizer list. A null or malformed
            // semantic string yields "", which matches no case.
            String key = monitor.extractJsonValue(semanticJson,
                "JSON Intent list result of recognizer", "intent");
            switch (key) {
                case "INTENT_Nav_ViewWholeJourney":
                    monitor.switchWholeJourneyView(true, result);
                    break;
                case "INTENT_Nav_CancelWholeJourney":
                    monitor.switchWholeJourneyView(false, result);
                    break;
                case "INTENT_Nav_SpeedLimit":
                    monitor.querySpeedLimit(result);
                    break;
                case "INTENT_Nav_InquireDistanceToPOIAhead":
                case "INTENT_Nav_InquireDurationToPOIAhead":
                    // Distance and duration questions share this branch. The POI slot comes from
                    // the first entrylist entry, and the intent key is passed on unchanged.
                    String poi = monitor.extractEntryListValue(semanticJson,
                        "JSON Intent list result of recognizer", "RECOG_SLOT_Nav_POI");
                    monitor.queryPoiAhead(key, result, poi);
                    break;
                case "INTENT_Nav_FavoriteAddrCurrentPosition":
                    monitor.collectCurrentPosition(result);
                    break;
                case "INTENT_Nav_FavoriteAddrDestination":
                    monitor.collectDestination(result);
                    break;
                case "INTENT_Nav_AR_On":
                    monitor.switchArGuideOn(result);
                    break;
                case "INTENT_Nav_AR_Off":
                    monitor.switchArGuideOff(result);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
