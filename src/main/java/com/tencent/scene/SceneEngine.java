/*
 * Receives scene messages as JSON, filters them, stores those with trigger conditions and
 * dispatches triggered ones to registered listeners. A message stays valid only if it has not
 * expired, every condition type in it has a validator registered in validators, and at least one
 * stop condition group passes (or it has none). It fires when one trigger condition group passes
 * or when it has no trigger groups. Both checks hand the actual test to ConditionValidator objects
 * keyed by condition type. init must run first: it fills the identity fields, starts logging,
 * initializes MetaMsgManager, posts the service connection and starts a periodic persist timer.
 */
package com.tencent.scene;

import app.push.ConnectCallbackStub;
import app.push.MessageDispatchTask;
import app.push.MetaMsgManager;
import app.push.PersistTimerTask;
import app.push.PushMessageListener;
import app.push.SceneListener;
import app.push.ServiceLinkTask;
import app.push.scene.store.MessageStore;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.scene.client.ClientInfo;
import com.tencent.scene2.SceneMessage;
import com.tencent.scene2.StopCondition;
import com.tencent.scene2.TriggerCondition;
import com.tencent.common.GsonHolder;
import com.tencent.common.ThreadPools;
import com.tencent.log.Logger;
import com.tencent.wecarbase.cloud.IPushService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SceneEngine {
    public static final String TAG = "SceneEngine";
    /**
     * Resolved once at class load from the external storage path; init hands it to Logger.initXlog
     * as the log directory.
     */
    public static final String LOG_DIR = Environment.getExternalStorageDirectory().getPath() + "/examplecorp/wecarspeech/log";
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed engine.
     */
    public volatile static SceneEngine instance;
    public String pkgName;
    public String appName;
    /**
     * Empty until init; registerClient passes it with both push service registrations.
     */
    public String appId = "";
    /**
     * Set by init to the given target, or to pkgName when that is null or empty.
     */
    public String target;
    public Context context;
    public String hostPkg;
    public String serviceAction;
    /**
     * Defaults to false and is sent inside the ClientInfo built by registerClient.
     */
    public boolean receiveSysMsg;
    /**
     * Stays null until setPushService stores a binding; while null, registerClient returns without
     * registering anything.
     */
    public IPushService pushService;
    /**
     * A single shared instance, so connectService can remove a pending post of it before posting
     * again.
     */
    public Runnable connectRunnable = new ServiceLinkTask(this);
    /**
     * Copy-on-write so notifyMessage can iterate while addListener appends from another thread;
     * deliveries from validateMessages go only to this list.
     */
    public List<SceneListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * only used instead of listeners when switchToUiThread is true
     */
    public List<SceneListener> mainThreadListeners = new CopyOnWriteArrayList<>();
    public MessageStore messageStore = new MessageStore();
    /**
     * Bound to the main looper; used both to schedule connectRunnable and to dispatch messages
     * when switchToUiThread is true.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by the decimal string of the int condition type, e.g. type 7 is stored under "7". A
     * ConcurrentHashMap cannot hold null values, and addValidator skips a null validator.
     */
    public Map<String, ConditionValidator> validators = new ConcurrentHashMap<>();

    /**
     * Created by init, which schedules a PersistTimerTask on it.
     */
    public Timer timer;


    /**
     * Uses the same string key form as addValidator, so removing type 7 deletes entry "7".
     */
    public void removeValidator(int key) {
        validators.remove(String.valueOf(key));
    }

    /**
     * True only when a non-null validator is registered for the type; both hasUnknown scans rely
     * on this to reject messages.
     */
    public boolean hasValidator(int key) {
        return (validators.get(String.valueOf(key)) != null);
    }

    public ConditionValidator getValidator(int key) {
        return validators.get(String.valueOf(key));
    }

    /**
     * Evaluates one stop condition group as an AND: it returns false at the first validator that
     * rejects its condition and true otherwise. Null entries and types without a validator are
     * skipped, and a null or empty group counts as passed. Example: group [type 1 passes, type 2
     * fails, type 3 passes] stops at type 2 and returns false; type 3 is never checked.
     */
    public boolean checkStopConditions(SceneMessage message,
                                       List<StopCondition> stopCondList) {
        // Starts true so a group with nothing to check passes.
        boolean stoppedNow = true;
        if (stopCondList != null && stopCondList.size() > 0) {
            for (StopCondition stopCond : stopCondList) {
                if (stopCond == null) {
                    Logger.debug(TAG, "stopCond is null");
                    continue;
                }
                // step 2.1. for every type , get the validator
                ConditionValidator validator = getValidator(stopCond
                        .stopCondType);
                if (null != validator) {
                    // step 2.2. invoke  validate stopCond method with message info
                    if (!validator.validateStopCondition(message, stopCond)) {
                        stoppedNow = false;
                        break;
                    }
                } else {
                    Logger.debug(TAG, "cannot find validator for stopCondType=" + stopCond.stopCondType);
                    continue;
                }

            }
        } else {
            Logger.debug(TAG, "stopCondList is empty");
        }
        Logger.debug(TAG, "finalValid=" + stoppedNow);
        return stoppedNow;
    }

    /**
     * Scans every group and returns true at the first non-null stop condition whose type has no
     * validator. Null or empty outer lists and inner groups yield false, so a message without stop
     * conditions is never rejected here.
     */
    public boolean hasUnknownStopConditionType(
            List<List<StopCondition>> oldAllStopCondList) {
        Logger.info(TAG, "hasUnKnownStopConditionType oldAllList=" + GsonHolder.gson.toJson(oldAllStopCondList));
        if (oldAllStopCondList != null && oldAllStopCondList.size() > 0) {
            for (List<StopCondition> oldStopCondList : oldAllStopCondList) {
                if (oldStopCondList != null && oldStopCondList.size() > 0) {
                    for (StopCondition oldStopCond : oldStopCondList) {
                        if (oldStopCond == null) {
                            continue;
                        }
                        boolean isTypeKnown = hasValidator(oldStopCond.stopCondType);
                        if (!isTypeKnown) {
                            Logger.error(
                                    TAG,
                                    "cannot find validator for stopCondType="
                                            + oldStopCond.stopCondType);
                            return true;
                        }
                    }
                }
            }
        }
        Logger.info(TAG, "hasUnKnownStopConditionType end false");
        return false;
    }

    /**
     * Rechecks every message held by MetaMsgManager. Invalid messages are removed; triggered ones
     * are collected, also removed when isEligible says so, and delivered after the loop. The store
     * is saved once when anything was removed or triggered, and that save comes before any
     * delivery is scheduled.
     */
    public void validateMessages() {
        MetaMsgManager metaMsgManager = MetaMsgManager.getInstance();
        Iterator<SceneMessage> iterator = metaMsgManager.messages.iterator();
        boolean needSave = false;
        // Created lazily, so it stays null when nothing triggers and the delivery step is skipped.
        List<SceneMessage> triggeredMsg = null;
        Logger.debug("MetaMsgManager", "MetaMsgManager begin validate mMessageList.size=" + (metaMsgManager.messages != null ? metaMsgManager.messages.size() : "null"));
        while (iterator.hasNext()) {
            SceneMessage message = iterator.next();
            if (!isValid(message)) {
                Logger.debug("MetaMsgManager", "MetaMsgManager validate message is inValid, will remove message = " + GsonHolder.gson.toJson(message));
                metaMsgManager.messages.remove(message);
                needSave = true;
            } else {
                if (isTriggered(message)) {
                    if (triggeredMsg == null) {
                        triggeredMsg = new ArrayList<>();
                    }
                    triggeredMsg.add(message);
                    if (metaMsgManager.isEligible(message)) {
                        metaMsgManager.messages.remove(message);
                        Logger.debug("MetaMsgManager", "MetaMsgManager validate message is isTriggered and shouldDeleteMsgFromCache=true, will remove. message = " + message.toString());
                    }
                    // Set for every triggered message, even one that isEligible left in the store.
                    needSave = true;
                } else {
                    Logger.debug("MetaMsgManager", "MetaMsgManager isValid but not triggered message = " + GsonHolder.gson.toJson(message));
                    continue;
                }
            }
        }
        if (needSave) {
            metaMsgManager.save();
        }
        if (triggeredMsg != null) {
            Logger.debug("MetaMsgManager", "MetaMsgManager validate message triggeredMsg.size = " + triggeredMsg.size());
        }
        Logger.debug("MetaMsgManager", "MetaMsgManager end validate mMessageList.size=" + (metaMsgManager.messages != null ? metaMsgManager.messages.size() : "null"));
        // Delivery uses switchToUiThread false, so these go to listeners, not mainThreadListeners,
        // on the cached thread pool.
        if (triggeredMsg != null && triggeredMsg.size() > 0) {//所有符合条件的消息批发同送
            Logger.debug(TAG, "message list " + String.valueOf(triggeredMsg.size()));
            for (SceneMessage msg : triggeredMsg) {
                notifyMessage(msg, false);
            }
        }
    }

    /**
     * Same scan as hasUnknownStopConditionType applied to trigger groups: true at the first
     * non-null condition whose type has no validator, false for null or empty lists.
     */
    public boolean hasUnknownTriggerConditionType(
            List<List<TriggerCondition>> oldAllTriggerCondList) {
        Logger.info(TAG, "hasUnKnownTriggerConditionType oldAllList=" + GsonHolder.gson.toJson(oldAllTriggerCondList));
        if (oldAllTriggerCondList != null && oldAllTriggerCondList.size() > 0) {
            for (List<TriggerCondition> oldTriggerCondList : oldAllTriggerCondList) {
                if (oldTriggerCondList != null && oldTriggerCondList.size() > 0) {
                    for (TriggerCondition oldTriggerCond : oldTriggerCondList) {
                        if (oldTriggerCond == null) {
                            continue;
                        }
                        boolean isTypeKnown = hasValidator(oldTriggerCond.triggerCondType);

                        if (!isTypeKnown) {
                            Logger.error(
                                    TAG,
                                    "cannot find validator for triggerCondType="
                                            + oldTriggerCond.triggerCondType);
                            return true;
                        }
                    }
                }
            }
        }
        Logger.info(TAG, "hasUnKnownTriggerConditionType end false");
        return false;
    }

    /**
     * Each non-null listener gets its own task, posted to the main thread when switchToUiThread is
     * true and run on the cached pool otherwise. A null message is ignored.
     */
    public final void notifyMessage(final SceneMessage message, boolean switchToUiThread) {
        if (message == null) {
            Logger.debug(TAG, "no message");
            return;
        }
        List<SceneListener> resultListeners = switchToUiThread ? mainThreadListeners : listeners;
        Logger.debug(TAG, "notifyMessage thread=" + Thread.currentThread());
        // Dispatch is asynchronous on both paths, so this returns before any listener has handled
        // the message.
        for (final SceneListener listener : resultListeners) {
            if (listener != null) {
                Logger.debug(TAG, "listener " + listener.toString());
                if (switchToUiThread) {
                    mainHandler.post(new MessageDispatchTask(this, listener, message));
                } else {
                    ThreadPools.cachedExecutor.execute(new MessageDispatchTask(this, listener, message));
                }
            } else {
                Logger.error(TAG, "ISceneMessageListener listener is null");
            }
        }
    }

    /**
     * @param key       condition type
     * @param validator validator
     */
    public void addValidator(int key, ConditionValidator validator) {
        // A null validator is ignored; a second call with the same key replaces the earlier
        // validator.
        if (validator != null) {
            validators.put(String.valueOf(key), validator);
        }
    }

    /**
     * @return the shared instance
     */
    public static SceneEngine getInstance() {
        // The outer check avoids locking once the instance exists; the inner one, under the class
        // lock, stops two threads that both saw null from creating two engines.
        if (instance == null) {
            synchronized (SceneEngine.class) {
                if (instance == null) {
                    instance = new SceneEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Static pass-throughs that take the engine explicitly; this one returns the service it just
     * stored.
     */
    public static IPushService setPushService(SceneEngine engine, IPushService service) {
        engine.pushService = service;
        return service;
    }

    /**
     * Returns the live listener list, not a copy, as a raw List.
     */
    public static List getListeners(SceneEngine engine) {
        return engine.listeners;
    }

    /**
     * Goes through connectService, so any connect still pending is replaced by the new delayed
     * one.
     */
    public static void scheduleConnect(SceneEngine engine, long delay) {
        engine.connectService(delay);
    }

    public static Context getContext(SceneEngine engine) {
        return engine.context;
    }

    public static String getHostPkg(SceneEngine engine) {
        return engine.hostPkg;
    }

    public static String getServiceAction(SceneEngine engine) {
        return engine.serviceAction;
    }

    /**
     * A RemoteException from registerClient propagates to the caller.
     */
    public static void callRegisterClient(SceneEngine engine) throws RemoteException {
        engine.registerClient();
    }

    public static MessageStore getMessageStore(SceneEngine engine) {
        return engine.messageStore;
    }

    public void init(Context context, String appId,
                     String target, String hostPkg, String serviceAction) {
        // Fixed at 0; used only in the log line below and in MetaMsgManager init.
        int accountEnvType = 0;
        Logger.debug(TAG, "appId=" + appId + ", target=" + target + ", hostPkg=" + hostPkg + ", serviceAction=" + serviceAction + ", accountEnvType=" + accountEnvType);
        this.appId = appId;
        // Package name comes from the passed context, before it is swapped for the application
        // context below.
        this.pkgName = context.getPackageName();
        this.appName = getAppName(context);
        this.hostPkg = hostPkg;
        this.serviceAction = serviceAction;
        // Example: a null or empty target with package a.b makes target a.b.
        if (TextUtils.isEmpty(target)) {
            this.target = pkgName;
        } else {
            this.target = target;
        }

        // Keeps the application context so the long-lived engine holds no reference to a
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
        Logger.enabled = true;
        Logger.initXlog(LOG_DIR, "SceneEngine", "_SceneEngine_");
        Logger.debug(TAG,
                "TaiSceneMsg init mAppId = " + this.appId + " mPkgName = "
                        + pkgName + " mAppName = " + this.appName
                        + " mTarget = " + this.target);
        // Initialized before the connection and the timer are started.
        MetaMsgManager.getInstance().init(context, accountEnvType);
        connectService(0); //first load,no delay
        timer = new Timer();
        // First run after 100 ms, then every 10000 ms on the Timer's own background thread.
        timer.schedule(new PersistTimerTask(this), 100, 10000);
    }

    /**
     * Does nothing until pushService is set. Otherwise it sends the client identity as ClientInfo
     * JSON with a ConnectCallbackStub, then registers a PushMessageListener, both under appId; a
     * RemoteException from the first call skips the second.
     */
    public final void registerClient() throws RemoteException {
        Logger.debug(TAG, "registerClient");
        if (pushService == null) {
            return;
        }
        Logger.debug(TAG, "mAppName = " + appName + " mPkgName = " + pkgName
                + " mTarget = " + target + " mIsReceiveSysMSg = "
                + receiveSysMsg);
        ClientInfo clientInfo = new ClientInfo(appName, pkgName, target,
                receiveSysMsg);
        pushService.registerClient(appId, GsonHolder.gson.toJson(clientInfo),
                new ConnectCallbackStub(this));
        pushService.registerMessageListener(appId, new PushMessageListener(this));
    }

    /**
     * @param message SceneMessage
     * @return validate cond if triggered
     */
    public boolean isTriggered(SceneMessage message) {
        // Rejects messages with unknown trigger or stop types, then treats trigger groups as an OR
        // of ANDs: the first group whose conditions all pass makes the message triggered. A null
        // or empty group list, or a null or empty group, counts as triggered. Example: groups [[A
        // passes, B fails], [C passes]] give false for the first group and true for the second, so
        // the result is true.
        if (message == null) {
            Logger.debug(TAG, "isTriggered message is null");
            return false;
        }
        Logger.debug(TAG, "isTriggered msgLabel = " + message.getMsgLabel() + ", msgId=" + message.getMsgId());

        boolean isTrueNow = true;
        if (hasUnknownTriggerConditionType(message.getTriggerConds())) {
            Logger.debug(TAG, "isTriggered   hasUnknownTriggerConditionType=true  " + "msgLabel = " + message.getMsgLabel() + ", msgId=" + message.getMsgId());
            return false;
        }

        // Stop types are checked here too, so an unknown stop type blocks triggering even when
        // isValid was not called first.
        if (hasUnknownStopConditionType(message.getStoppedConds())) {
            Logger.debug(TAG, "isTriggered   hasUnKnownStopConditionType=true  " + "msgLabel = " + message.getMsgLabel() + ", msgId=" + message.getMsgId());
            return false;
        }

        List<List<TriggerCondition>> allTriggerCondList = message.getTriggerConds();
        if (allTriggerCondList != null && allTriggerCondList.size() > 0) {
            for (List<TriggerCondition> triggerCondList : allTriggerCondList) {
                boolean finalTriggered = true;
                if (triggerCondList != null && triggerCondList.size() > 0) {
                    for (TriggerCondition triggerCond : triggerCondList) {
                        if (triggerCond == null) {
                            Logger.debug(TAG, "triggerCond is null");
                            continue;
                        }
                        ConditionValidator validator = getValidator(triggerCond
                                .triggerCondType);
                        if (null != validator) {
                            if (!validator.validateTriggerCondition(message,
                                    triggerCond)) {
                                finalTriggered = false;
                                break;
                            }
                        } else {
                            Logger.debug(TAG, "cannot find validator for triggerCondType=" + triggerCond.triggerCondType);
                            continue;
                        }
                    }
                } else {
                    Logger.debug(TAG, "triggerCondList is empty");
                }
                Logger.debug(TAG, "finalTriggered=" + finalTriggered);
                // Overwritten per group; since the loop breaks on the first true, it ends true
                // only if some group passed.
                isTrueNow = finalTriggered;
                if (isTrueNow) {
                    break;
                }
            }
        } else {
            Logger.debug(TAG, "isTriggered triggerCond list is null " + " msgId = " + message.getMsgId());
        }
        if (!isTrueNow) {
            Logger.debug(TAG, "isTriggered msg is not triggered now " + " msgId = " + message.getMsgId());
        }
        return isTrueNow;
    }


    /**
     * Parses the JSON, discards unparsable, null or invalid messages, and stores any message with
     * trigger conditions before checking whether it fires now, so one that does not fire yet can
     * still be delivered by a later validateMessages. Messages without trigger conditions are not
     * stored, but isTriggered returns true for them, so they are delivered at once.
     */
    public void onMessageReceived(String json, boolean switchToUiThread) {
        Logger.debug(TAG, "TaiSceneMsg onMessageReceived msg = " + json);
        SceneMessage message;
        try {
            message = GsonHolder.gson.fromJson(json, SceneMessage.class);
        } catch (Exception e) {
            Logger.error(TAG, "parse json failed: " + e.getMessage());
            return;
        }

        // Gson returns null instead of throwing for empty input.
        if (message == null) {
            return;
        }

        // step1. check message isValid
        if (!isValid(message)) {
            Logger.debug(TAG,
                    "TaiSceneMsg onMessageReceived msg is invalid now, discard it.");
            return;
        } else {
            Logger.debug(TAG, "TaiSceneMsg onMessageReceived isValid is true");
        }


        // step2. check message triggerConds
        if (message.getTriggerConds() != null
                && message.getTriggerConds().size() > 0) {
            Logger.debug(TAG, "TaiSceneMsg onMessageReceived triggerCond not empty ,will store!");
            MetaMsgManager metaMsgManager = MetaMsgManager.getInstance();
            // Saves only when addMessage reports that the message was added.
            if (metaMsgManager.addMessage(message)) {
                metaMsgManager.save();
            }
        }

        if (!isTriggered(message)) {
            Logger.debug(TAG,
                    "TaiSceneMsg onMessageReceived msg is not triggered now.");
            return;
        } else {
            Logger.debug(TAG,
                    "TaiSceneMsg onMessageReceived isTriggered is true");
        }

        Logger.debug(TAG, "message show " + message.getPayload());
        // switchToUiThread chooses between mainThreadListeners on the main thread and listeners on
        // the cached pool.
        notifyMessage(message, switchToUiThread);

        // step3. check message shouldDeleteMsgFromCache
        if (MetaMsgManager.getInstance().isEligible(message)) {
            Logger.debug(TAG, "TaiSceneMsg onMessageReceived shouldDeleteMsgFromCache is true will remove");
            //remove message from cache
            MetaMsgManager metaMsgManager = MetaMsgManager.getInstance();
            metaMsgManager.messages.remove(message);
            metaMsgManager.save();
        }
    }

    /**
     * Resolves the application label through its resource id; any failure, including a label with
     * no resource id, is logged and yields an empty name.
     */
    public String getAppName(Context context) {
        try {
            return context.getResources().getString(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes
            );
        } catch (Exception e) {
            Logger.logThrowable(TAG, "getAppName : ", e);
            return "";
        }
    }

    /**
     * Removing first keeps at most one pending connect post; delay is in milliseconds, and 0 runs
     * it as soon as the main looper reaches it.
     */
    public final void connectService(long delay) {
        Logger.debug(TAG, "connectService");
        mainHandler.removeCallbacks(connectRunnable);
        mainHandler.postDelayed(connectRunnable, delay);
    }

    /**
     * Null listeners are ignored. After adding, validateMessages delivers any stored message that
     * now triggers to every entry in listeners, not only the new one.
     */
    public void addListener(SceneListener sceneListener) {
        if (sceneListener == null) {
            return;
        }
        listeners.add(sceneListener);
        validateMessages();
    }

    /**
     * @param message message
     * @return message is valid
     */
    public boolean isValid(SceneMessage message) {
        // Expiry is compared in whole seconds: current is milliseconds divided by 1000, so
        // msgExpTime 1000 at current 1001 is expired, while equal values still pass.
        if (message == null) {
            Logger.debug(TAG, "isValid message is null");
            return false;
        }
        Logger.debug(TAG, "isValid msgLabel = " + message.getMsgLabel() + ", msgId=" + message.getMsgId());
        boolean isTrueNow = true;

        long current = System.currentTimeMillis() / 1000;
        long msgExpTime = message.getMsgExpTime();
        long msgEventTime = message.getEventTime();

        // step 0. check message expired
        if (msgExpTime < current) {
            Logger.debug(TAG,
                    "isValid msg expired!  "
                            + "msgId=" + message.getMsgId()
                            + " current = " + current
                            + ", msgEventTime=" + msgEventTime
                            + ", msgExpTime = " + msgExpTime);
            return false;
        }

        // step 0.1 check  keep trigger type
        if (hasUnknownTriggerConditionType(message.getTriggerConds())) {
            Logger.debug(TAG, "isValid   hasUnknownTriggerConditionType=true  " + "msgLabel = " + message.getMsgLabel() + ", msgId=" + message.getMsgId());
            return false;
        }

        // step 0.2 check  keep stop type
        if (hasUnknownStopConditionType(message.getStoppedConds())) {
            Logger.debug(TAG, "isValid   hasUnKnownStopConditionType=true  " + "msgLabel = " + message.getMsgLabel() + ", msgId=" + message.getMsgId());
            return false;
        }

        // step 1. check message stoppedCond
        List<List<StopCondition>> allStopCondList = message.getStoppedConds();
        // Each group is checked with checkStopConditions; a null or empty group list, or a group
        // with nothing to check, leaves the message valid. Example: [[X fails], [Y passes]] gives
        // false then true, so the message is valid.
        if (allStopCondList != null && allStopCondList.size() > 0) {
            // valid as soon as one stop condition group passes
            isTrueNow = false;
            for (List<StopCondition> stopCondList : allStopCondList) {
                if (checkStopConditions(message, stopCondList)) {
                    isTrueNow = true;
                    break;
                }
            }
        } else {
            isTrueNow = true;
            Logger.debug(TAG, "isValid stoppedCond list is null msgId = " + message.getMsgId());
        }
        if (!isTrueNow) {
            Logger.debug(TAG, "isValid msg is invalid msgId = " + message.getMsgId());
        }
        return isTrueNow;
    }
}
