/*
 * Makes Robolectric answer the bindService call for ACTION in HOST_PKG with an in-process
 * PushHost, then starts SceneManager, which brings up SceneEngine. The engine registers with the
 * host under APP_ID and turns pushed messages into ModeMessage cards, which it hands to the cards
 * queue. host, cards and conditionMet are static and startOnce runs only while host is null, so
 * the engine and its store carry over between methods. Because of this, the a_, b_, c_ prefixes
 * fix the order: later tests rely on the registration checked first and on what earlier tests
 * stored.
 */
package com.tencent.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.push.MetaMsgManager;

import com.tencent.mode.SceneManager;
import com.tencent.mode.model.ModeMessage;
import com.tencent.scene2.SceneMessage;
import com.tencent.scene2.StopCondition;
import com.tencent.scene2.TriggerCondition;
import com.tencent.wecarbase.cloud.standin.PushHost;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The mode-card SDK starts the scene engine (app/scene), which binds the TAES push host,
 * registers, and turns pushed messages into cards for its listeners, keeping those that wait for a trigger.
 * The engine and its store live for the whole class; the methods run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SceneEngineTest {
    static final String HOST_PKG = "com.tencent.wecarbase";
    static final String ACTION = "com.tencent.wecarbase.cloud.PUSH_SERVICE";
    static final String APP_ID = "SceneBizSdk"; // the id SceneInitTask registers under
    /**
     * The trigger-condition type this test registers a validator for. CONDITION + 1 has no
     * validator.
     */
    static final int CONDITION = 7;

    private static PushHost host;
    /**
     * Cards are queued in dispatch order, which lets nextCard wait for them one at a time.
     */
    private static final BlockingQueue<ModeMessage> cards = new LinkedBlockingQueue<>();
    /**
     * Written by the test thread and read by the validator, which may run on another thread.
     */
    private static volatile boolean conditionMet;

    @Before
    public void startOnce() {
        if (host != null) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        host = new PushHost();
        ComponentName component = new ComponentName(HOST_PKG, HOST_PKG + ".PushService");
        // The intent must match the package and action that manager.init binds with, or the bind
        // would not reach host.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setPackage(HOST_PKG),
                component, host);
        SceneManager manager = new SceneManager();
        manager.addMessageListener(cards::add);
        manager.init(app, HOST_PKG, ACTION);
        // The app's own condition type and the stop type 2, as an app of the SDK registers them.
        ConditionValidator validator = new ConditionValidator() {
            @Override
            public boolean validateTriggerCondition(SceneMessage message, TriggerCondition condition) {
                return conditionMet;
            }

            @Override
            public boolean validateStopCondition(SceneMessage message, StopCondition condition) {
                return true;
            }
        };
        SceneEngine.getInstance().addValidator(CONDITION, validator);
        // The same validator also serves stop-condition type 2, which c_ uses.
        SceneEngine.getInstance().addValidator(2, validator);
        // Lets the bind and registration posted to the main looper finish before any test runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A card message of the type with the given id, label, expiry, trigger and stop condition types (-1: none). */
    static String message(String id, String label, int msgType, long expSeconds, int trigger, int stop)
            throws JSONException {
        JSONObject modeData = new JSONObject().put("titleText", new JSONObject().put("text", id))
                .put("okButton", new JSONObject().put("action", new JSONArray()
                        .put(new JSONObject().put("action", "ACTION_APP").put("param", "{}"))
                        .put(new JSONObject().put("action", "ACTION_URL"))));
        // Each layer is nested as a JSON string inside the next: modeData inside operation, and
        // operation inside payload. The message is therefore encoded several times over.
        JSONObject operation = new JSONObject()
                .put("operationMode", new JSONObject().put("modeContainer", "card").put("modeViews", new JSONArray()
                        .put(new JSONObject().put("modeType", 3).put("modeData", modeData.toString()))))
                .put("extendInfo", new JSONObject().put("modeName", "m"));
        // msgExpTime is in seconds, so a negative expSeconds gives an expiry already past; for
        // example -5 means five seconds ago.
        JSONObject message = new JSONObject().put("msgId", id).put("msgLabel", label).put("msgType", msgType)
                .put("msgTime", System.currentTimeMillis())
                .put("msgExpTime", System.currentTimeMillis() / 1000 + expSeconds)
                .put("payload", new JSONObject().put("operationMessage", operation.toString()).toString());
        if (trigger >= 0) {
            // The conditions are an array of groups, each an array of condition objects; here
            // there is one group holding one condition.
            message.put("triggerConds", new JSONArray().put(new JSONArray()
                    .put(new JSONObject().put("triggerCondType", trigger))));
        }
        if (stop >= 0) {
            message.put("stoppedConds", new JSONArray().put(new JSONArray()
                    .put(new JSONObject().put("stopCondType", stop))));
        }
        return message.toString();
    }

    /** The next card the listener gets; a message that is not dispatched is followed by a marker that is. */
    static ModeMessage nextCard() throws InterruptedException {
        // Returns null after five seconds if no card arrives, so a message that is never
        // dispatched shows up as a null card.
        return cards.poll(5, TimeUnit.SECONDS);
    }

    static String stored() {
        // The raw string MetaMsgManager persisted under key_meta_msg_list; the tests search it for
        // msgId text.
        return (String) MetaMsgManager.getInstance().store.get("key_meta_msg_list", null);
    }

    @Test
    public void a_pushedMessageReachesTheCardListener() throws Exception {
        assertNotNull(host.getClient(APP_ID));
        assertTrue(host.getClient(APP_ID).contains(RuntimeEnvironment.getApplication().getPackageName()));
        // Message type 5 with no conditions and a 60 s expiry is dispatched as soon as it is
        // pushed.
        assertTrue(host.push(APP_ID, message("m1", "", 5, 60, -1, -1)));
        ModeMessage card = nextCard();
        assertNotNull(card);
        assertEquals("m1", card.msgId);
        assertEquals("m1", card.titleText.text);
        assertEquals(3, card.modeType);
        assertEquals(1, card.okButton.actions.size()); // only ACTION_APP entries
    }

    @Test
    public void b_messageWaitingForItsTriggerIsStoredThenDispatched() throws Exception {
        conditionMet = false;
        // With conditionMet false the trigger fails, so the message is kept in the store instead
        // of being dispatched.
        host.push(APP_ID, message("wait", "L", 5, 60, CONDITION, -1));
        assertTrue(stored(), stored().contains("\"msgId\":\"wait\""));
        conditionMet = true;
        // Calling the pass directly avoids waiting for the engine's timer.
        SceneEngine.getInstance().validateMessages(); // the engine's 10 s timer pass
        assertEquals("wait", nextCard().msgId);
        assertFalse(stored(), stored().contains("\"msgId\":\"wait\""));
    }

    @Test
    public void c_rulesDiscardOrKeep() throws Exception {
        conditionMet = true;
        // Expired, an unregistered trigger type, and type 4: none of these becomes a card. The
        // marker is pushed last, and since the queue is in order, seeing it as the next card
        // proves none of the three was dispatched.
        host.push(APP_ID, message("expired", "", 5, -5, -1, -1));
        host.push(APP_ID, message("unknown", "", 5, 60, CONDITION + 1, -1));
        host.push(APP_ID, message("notACard", "", 4, 60, -1, -1));
        host.push(APP_ID, message("marker", "", 5, 60, -1, -1));
        assertEquals("marker", nextCard().msgId);
        assertFalse(stored(), stored().contains("unknown"));

        // A stop condition of type 2 keeps a triggered message stored; a newer one of the same label replaces it.
        host.push(APP_ID, message("keep1", "K", 5, 60, CONDITION, 2));
        assertEquals("keep1", nextCard().msgId);
        host.push(APP_ID, message("keep2", "K", 5, 60, CONDITION, 2));
        assertEquals("keep2", nextCard().msgId);
        assertTrue(stored(), stored().contains("keep2") && !stored().contains("keep1"));
    }
}
