package jallatec.naviservice.common;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Posts commands, queries and messages to a MessageHandler on the given looper. Subclasses
 * override the empty hooks below.
 */
public class HandlerStateMachine {

    HandlerThread thread;

    // Created in init()
    MessageHandler handler;
    String name;

    /**
     * Initialize.
     *
     * @param name   name of the state machine
     * @param looper for this state machine
     */
    private void init(String name, Looper looper) {
        this.name = name;

        // The handler keeps a reference back to this machine.
        handler = new MessageHandler(looper, this);
    }

    /**
     * Constructor creates a StateMachine on the given looper.
     *
     * @param name   of the state machine
     * @param looper for this state machine
     */
    protected HandlerStateMachine(String name, Looper looper) {
        // init runs from the constructor, so handler is set for every constructed instance. The
        // send methods still null-check it because the field is not final.
        init(name, looper);
    }

    /**
     * Add a state to the handler.
     *
     * @param baseState state to add
     */
    public final void addState(BaseState baseState) {
        handler.addState(baseState, null);
    }

    /**
     * Set the initial state.
     *
     * @param baseState state to start in
     */
    public final void setInitialState(BaseState baseState) {
        handler.setInitialState(baseState);
    }

    /**
     * Ask the handler for a transition.
     *
     * @param query state to go to
     */
    public final void transitionTo(LabelProvider query) {
        handler.transitionTo(query);
    }

    /**
     * Logs an unhandled message when debugging is enabled.
     *
     * @param msg that couldn't be handled.
     */
    protected void onUnhandledMessage(Message msg) {
        // debugEnabled is read from the handler, not from NaviLog.
        if (handler.debugEnabled) {
            logError(" - unhandledMessage: msg.what=" + msg.what);
        }
    }

    /**
     * Obtain Message object of HSM
     *
     * @param eventId
     * @return Message
     */
    public final Message obtainMessage(int eventId) {
        // Messages obtained here already target this handler.
        return Message.obtain(handler, eventId);
    }

    /**
     * Obtain Message object of HSM
     *
     * @param eventId
     * @param obj     associate data
     * @return Message
     */
    public final Message obtainMessageWithObject(int eventId, Object obj) {
        return Message.obtain(handler, eventId, obj);
    }

    /**
     * Obtain Message object of HSM
     *
     * @param eventId
     * @param arg1    associate data
     * @return Message
     */
    public final Message obtainMessageWithArg(int eventId, int arg1) {
        // arg2 is always 0.
        return Message.obtain(handler, eventId, arg1, 0);
    }

    /**
     * Get name string for an event id; returns null by default.
     */
    protected String getStateName(int eventId) {
        // Subclasses override this to name event ids; null means no name.
        return null;
    }

    /**
     * Send handler message
     *
     * @param eventId
     */
    public void sendEmptyMessage(int eventId) {
        // Copies the field to a local so the null check and the send use the same reference.
        MessageHandler handler = this.handler;

        if (handler == null) {
            return;
        }

        handler.sendMessage(obtainMessage(eventId));
    }

    /**
     * Send handler message
     *
     * @param eventId
     * @param obj     associate data
     */
    public void sendMessageWithObject(int eventId, Object obj) {
        MessageHandler handler = this.handler;

        if (handler == null) {
            return;
        }

        handler.sendMessage(obtainMessageWithObject(eventId, obj));
    }

    /**
     * Send handler message
     *
     * @param eventId
     * @param arg     associate data
     */
    public void sendMessageWithArg(int eventId, int arg) {
        MessageHandler handler = this.handler;

        if (handler == null) {
            return;
        }

        handler.sendMessage(obtainMessageWithArg(eventId, arg));
    }

    /**
     * Remove handler message
     *
     * @param eventId
     */
    public final void removeMessages(int eventId) {
        MessageHandler handler = this.handler;

        if (handler == null) {
            return;
        }

        handler.removeMessages(eventId);
    }

    // Hooks for subclasses; empty by default.
    protected void onMessageEnd(Message msg) {
    }

    protected void onMessageExit(Message msg) {
    }

    protected void onMessage(Message msg) {
    }

    protected void onStop() {
    }

    protected void onStart() {
    }

    /**
     * Returns true by default.
     */
    protected boolean shouldProcess(Message msg) {
        return true;
    }

    /**
     * Get the name of a message; returns an empty string by default.
     *
     * @param msg the message
     * @return
     */
    protected String getMessageName(Message msg) {
        return "";
    }

    /**
     * Start
     */
    public void start() {
        MessageHandler handler = this.handler;

        if (handler == null) {
            return;
        }

        handler.start();
    }

    /**
     * Get the name and the current state
     *
     * @return
     */
    @Override
    public String toString() {
        // Any null along the name or state chain leaves "(null)" in place instead of throwing. A
        // name that resolved before the failure is kept.
        String name = "(null)";
        String state = "(null)";

        try {
            name = this.name.toString();
            state = this.handler.getCurrentStateInfo().getState().toString();
        } catch (NullPointerException e) {
        }

        return "name=" + name + " state=" + state;
    }

    protected void logDebug(String message) {
        // Uses the machine name as the Log tag.
        Log.d(this.name, message);
    }

    protected void logError(String message) {
        Log.e(this.name, message);
    }
}
