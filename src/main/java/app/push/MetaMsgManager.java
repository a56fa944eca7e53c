/*
 * Keeps scene messages in memory and persists the list as JSON in SharedPreferences through
 * PrefsStore. getInstance lazily creates one shared manager, and init must run before save,
 * because init opens a preferences file per account environment and merges any stored list into
 * messages. addMessage merges by type, replacing a same-type entry only with a newer message, and
 * save serializes the whole list under one key. isEligible separately checks a message for a stop
 * condition of type 2.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.common.GsonHolder;
import com.tencent.log.Logger;
import com.tencent.scene2.SceneMessage;
import com.tencent.scene2.StopCondition;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 场景消息的持久化
 */
public class MetaMsgManager {

    /**
     * Set by init; save throws IllegalStateException while it is still null.
     */
    public PrefsStore store;
    /**
     * Copy-on-write list, so iteration and serialization can run while other threads add, with
     * each write copying the backing array.
     */
    public List<SceneMessage> messages = new CopyOnWriteArrayList<>();

    /**
     * volatile so a thread that skips the lock in getInstance sees a fully constructed manager.
     */
    public static volatile MetaMsgManager instance = null;

    /**
     * 双重校验锁
     */
    public static MetaMsgManager getInstance() {
        if (instance == null) {
            synchronized (MetaMsgManager.class) {
                if (instance == null) {
                    instance = new MetaMsgManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化 messages
     */
    public void init(Context context, int accountEnvType) {
        Logger.debug("MetaMsgManager", "accountEnvType=" + accountEnvType);
        PrefsStore newStore = new PrefsStore();
        // Each environment gets its own file, for example accountEnvType 1 opens meta_messages_1,
        // so messages from different environments stay apart.
        newStore.preferences = context.getSharedPreferences("meta_messages_" + accountEnvType, Context.MODE_PRIVATE);
        newStore.editor = newStore.preferences.edit();
        store = newStore;

        if (store == null) {
            throw new IllegalStateException("MetaMsgManager has not been initiated");
        }
        // The stored value is the JSON array written by save; with the null default nothing is
        // restored on a first run.
        String storedJson = (String) store.get("key_meta_msg_list", null);
        if (!TextUtils.isEmpty(storedJson)) {
            boolean needSave = false;
            Type type = new MessageListTypeToken(this).getType();
            CopyOnWriteArrayList<SceneMessage> newMessages = GsonHolder.gson.fromJson(storedJson, type);
            if (newMessages != null) {
                Logger.debug("MetaMsgManager", "restore messages.size = " + newMessages.size());
                if (newMessages.size() != 0) {
                    // Restored entries go through addMessage, so they merge with messages already
                    // in memory instead of replacing the list.
                    for (SceneMessage message : newMessages) {
                        boolean isAdd = addMessage(message);
                        if (isAdd) needSave = true;
                    }
                    // The list is written back only when at least one restored entry was added or
                    // replaced one.
                    if (needSave) {
                        save();
                    }
                }
            }
        }
    }

    /**
     * 添加一条 新的 message
     */
    public final boolean addMessage(SceneMessage newMessage) {
        if (newMessage == null) {
            return false;
        }
        int size = messages.size();
        Logger.info("MetaMsgManager", "addWithoutPersist size=" + size);
        // Linear scan for the first same-type message; that match alone decides the result and
        // ends the scan.
        for (int i = 0; i < size; i++) {
            SceneMessage message = messages.get(i);
            if (newMessage.isSameType(message)) {
                Logger.info("MetaMsgManager", "addWithoutPersist isSameType");
                // Only a strictly newer time replaces: existing 100 and new 120 replaces and
                // returns true, while 100 against 100 keeps the old one and returns false.
                if (newMessage.getMsgTime() > message.getMsgTime()) {
                    messages.set(i, newMessage);
                    return true;
                } else {
                    return false;
                }
            }else{
                Logger.info("MetaMsgManager", "addWithoutPersist  not isSameType");
            }
        }
        // No same-type entry exists, so the message is appended; true tells the caller a save is
        // needed.
        messages.add(newMessage);
        return true;
    }

    /**
     * synchronized so concurrent saves serialize and write the key one at a time.
     */
    public final synchronized void save() {
        if (store == null) {
            throw new IllegalStateException("MetaMsgManager has not been initiated");
        }
        List<SceneMessage> snapshot = messages;
        String json = GsonHolder.gson.toJson(snapshot);
        store.put("key_meta_msg_list", json);
    }

    /**
     * Returns false when any group contains a stop condition of type 2; null or empty groups and
     * null conditions are skipped, so a message without conditions is eligible.
     */
    public boolean isEligible(SceneMessage newMessage) {
        boolean isNeedStopCond = false;
        List<List<StopCondition>> stoppedConds = newMessage.getStoppedConds();
        if (stoppedConds != null && stoppedConds.size() > 0) {
            outer:for (List<StopCondition> stopConditions : stoppedConds) {
                if (stopConditions != null && stopConditions.size() > 0) {
                    for (StopCondition c : stopConditions) {
                        if (c != null) {
                            if (2 == c.stopCondType) {
                                isNeedStopCond = true;
                                // The labeled break leaves both loops at the first type-2 match,
                                // since one match settles the result.
                                break outer;
                            }
                        }
                    }
                }
            }
        }
        return !isNeedStopCond;
    }

}
