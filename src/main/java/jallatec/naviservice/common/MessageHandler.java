/*
 * Runs a hierarchical state machine on a Handler's looper for a HandlerStateMachine that can
 * filter messages and receives lifecycle hooks. States form a tree of StateInfo nodes. start sizes
 * two arrays to the deepest chain, fills the active stack with the initial state and its ancestors
 * (root at index 0), and queues a private init message. handleMessage enters that stack when the
 * init message arrives, then routes every later message from the top of the stack upward.
 * Transitions requested during a message are applied afterwards: states are exited down to the
 * common ancestor, and the new branch is entered from the parent down.
 */
package jallatec.naviservice.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

/**
 * Runs the states of a HandlerStateMachine on a looper: addState adds a state (with an optional
 * parent), setInitialState sets the initial state, start starts the machine (enters the initial state
 * and its parents) and transitionTo asks for a transition, done after the current message. A message
 * goes to the current state first and then up its parents until one handles it.
 */
public class MessageHandler extends Handler {

    /**
     * The what and obj pair that marks the init message; the private object is matched by
     * identity, so a user message with the same what is not taken for it.
     */
    private static final int SM_INIT_CMD = -2;
    private static final Object INIT_OBJ = new Object();

    /**
     * When true, routing, enter and exit calls are logged under machine.name.
     */
    boolean debugEnabled = false;

    private final HandlerStateMachine machine;
    private final HashMap<BaseState, StateInfo> stateInfos = new HashMap<>();
    /**
     * Active states from the root at index 0 up to the current state at stateStackTopIndex; start
     * sizes it to the longest parent chain.
     */
    private StateInfo[] stateStack;
    private int stateStackTopIndex = -1;
    /**
     * Scratch stack that holds the states to enter, leaf first, while a transition is being built.
     */
    private StateInfo[] tempStateStack;
    private int tempStateStackCount;
    private BaseState initialState;
    /**
     * Pending destination; only the last transitionTo before performTransitions takes effect, and
     * it is cleared before the transition runs.
     */
    private BaseState destState;
    /**
     * Set by the init message; any other message that arrives before it throws.
     */
    private boolean constructionCompleted;

    /**
     * A state with its parent and whether it is on the active stack.
     */
    public static class StateInfo {
        BaseState state;
        StateInfo parentStateInfo;
        boolean active;

        public BaseState getState() {
            return state;
        }

        @Override
        public String toString() {
            return "state=" + state.getName() + ",active=" + active + ",parent="
                    + (parentStateInfo == null ? "null" : parentStateInfo.state.getName());
        }
    }

    public MessageHandler(Looper looper, HandlerStateMachine machine) {
        super(looper);
        this.machine = machine;
    }

    /**
     * Adds a state, or gives a known state its parent. A null parent makes it a root.
     */
    public final StateInfo addState(BaseState state, BaseState parent) {
        // Unknown parents are added as roots on demand, so states can be added child first.
        // Re-adding a state with the same parent only resets it. Example: addState(B, A) followed
        // by addState(B, C) or addState(B, null) throws, because B's parent is already A.
        StateInfo parentStateInfo = null;
        if (parent != null) {
            parentStateInfo = stateInfos.get(parent);
            if (parentStateInfo == null) {
                parentStateInfo = addState(parent, null);
            }
        }
        StateInfo stateInfo = stateInfos.get(state);
        if (stateInfo == null) {
            stateInfo = new StateInfo();
            stateInfos.put(state, stateInfo);
        }
        if (stateInfo.parentStateInfo != null && stateInfo.parentStateInfo != parentStateInfo) {
            throw new RuntimeException("state already added");
        }
        stateInfo.state = state;
        stateInfo.parentStateInfo = parentStateInfo;
        stateInfo.active = false;
        return stateInfo;
    }

    /**
     * Sets the state the machine enters when it starts.
     */
    public final void setInitialState(BaseState state) {
        initialState = state;
    }

    /**
     * Asks for a transition to the given state once the current message is processed.
     */
    public final void transitionTo(LabelProvider query) {
        // The argument must be a BaseState or this cast throws ClassCastException; the transition
        // itself waits for performTransitions.
        destState = (BaseState) query;
    }

    /**
     * Starts the machine: builds the state stack and enters the initial state on the looper.
     */
    public final void start() {
        // Depth counts every state on a chain including itself, so a root is 1 and its child is 2;
        // both arrays must hold the longest chain because the stack never grows past it.
        int maxDepth = 0;
        for (StateInfo si : stateInfos.values()) {
            int depth = 0;
            for (StateInfo i = si; i != null; depth++) {
                i = i.parentStateInfo;
            }
            if (maxDepth < depth) {
                maxDepth = depth;
            }
        }
        stateStack = new StateInfo[maxDepth];
        tempStateStack = new StateInfo[maxDepth];
        // The stack is filled here, but no onEnter runs until the init message is handled.
        setupInitialStateStack();
        // Placed at the front of the queue so the init message is handled before any message
        // already waiting.
        sendMessageAtFrontOfQueue(obtainMessage(SM_INIT_CMD, INIT_OBJ));
    }

    public final StateInfo getCurrentStateInfo() {
        // Null before start, and also when the initial state was never added, because the stack is
        // then empty with the top index at -1.
        if (stateStack == null || stateStackTopIndex < 0) {
            return null;
        }
        return stateStack[stateStackTopIndex];
    }

    @Override
    public final void handleMessage(Message msg) {
        // A message the machine rejects gets no hooks, no routing and no transitions.
        if (!machine.shouldProcess(msg)) {
            return;
        }
        machine.onMessage(msg);
        BaseState processedState = null;
        // Until the init message is seen, nothing else may arrive; the init message enters the
        // whole initial stack from index 0 and then calls onStart.
        if (constructionCompleted) {
            processedState = processMsg(msg);
        } else if (msg.what == SM_INIT_CMD && msg.obj == INIT_OBJ) {
            constructionCompleted = true;
            invokeEnterMethods(0);
            machine.onStart();
        } else {
            throw new RuntimeException("MessageHandler.handleMessage: The start method not called, received msg: " + msg);
        }
        // performTransitions is evaluated first, so transitions run even for unhandled or init
        // messages; onMessageExit follows only when a state handled the message.
        if (performTransitions(msg) && processedState != null) {
            machine.onMessageExit(msg);
        }
        machine.onMessageEnd(msg);
    }

    private BaseState processMsg(Message msg) {
        StateInfo curStateInfo = stateStack[stateStackTopIndex];
        if (debugEnabled) {
            Log.d(machine.name, "processMsg: " + curStateInfo.state.getName() + " msg.what=" + msg.what);
        }
        // A state returns false to pass the message to its parent; when even the root declines,
        // onUnhandledMessage gets it and null is returned.
        while (!curStateInfo.state.processMessage(msg)) {
            curStateInfo = curStateInfo.parentStateInfo;
            if (curStateInfo == null) {
                machine.onUnhandledMessage(msg);
                break;
            }
        }
        return curStateInfo != null ? curStateInfo.state : null;
    }

    /**
     * Performs the transitions asked for while processing; returns whether any happened.
     */
    private boolean performTransitions(Message msg) {
        boolean transitioned = false;
        // Loops so that a transitionTo made during these exit or enter calls is also applied; each
        // pass takes the pending destination and clears it.
        while (destState != null) {
            BaseState dest = destState;
            destState = null;
            // Example: with stack Root, A, A1 and destination B under Root, the temp stack gets B
            // and stops at the active Root; A1 and then A exit, and B is entered at index 1.
            StateInfo commonStateInfo = setupTempStateStackWithStatesToEnter(dest);
            invokeExitMethods(commonStateInfo);
            int stateStackEnteringIndex = moveTempStateStackToStateStack();
            invokeEnterMethods(stateStackEnteringIndex);
            transitioned = true;
        }
        return transitioned;
    }

    private void invokeExitMethods(StateInfo commonStateInfo) {
        // Pops from the top until the common ancestor is reached; a null ancestor empties the
        // whole stack.
        while (stateStackTopIndex >= 0 && stateStack[stateStackTopIndex] != commonStateInfo) {
            BaseState curState = stateStack[stateStackTopIndex].state;
            if (debugEnabled) {
                Log.d(machine.name, "invokeExitMethods: " + curState.getName());
            }
            curState.onExit();
            stateStack[stateStackTopIndex].active = false;
            stateStackTopIndex -= 1;
        }
    }

    private void invokeEnterMethods(int stateStackEnteringIndex) {
        // Goes upward from the given index, so each parent gets onEnter before its children.
        for (int i = stateStackEnteringIndex; i <= stateStackTopIndex; i++) {
            if (debugEnabled) {
                Log.d(machine.name, "invokeEnterMethods: " + stateStack[i].state.getName());
            }
            stateStack[i].state.onEnter();
            stateStack[i].active = true;
        }
    }

    /**
     * The temp stack is leaf first, so copying it in reverse above the current top puts parents
     * lower and the destination on top; the first index written is returned as the place where
     * onEnter must start.
     */
    private int moveTempStateStackToStateStack() {
        int startingIndex = stateStackTopIndex + 1;
        int i = tempStateStackCount - 1;
        int j = startingIndex;
        while (i >= 0) {
            stateStack[j] = tempStateStack[i];
            j += 1;
            i -= 1;
        }
        stateStackTopIndex = j - 1;
        return startingIndex;
    }

    private StateInfo setupTempStateStackWithStatesToEnter(BaseState destState) {
        tempStateStackCount = 0;
        // Precondition: the destination must have been added with addState, because its StateInfo
        // is dereferenced in the loop below.
        StateInfo curStateInfo = stateInfos.get(destState);
        // The destination is stored before any active check, so moving to a state already on the
        // stack exits it and everything above it, then enters it again.
        do {
            tempStateStack[tempStateStackCount++] = curStateInfo;
            curStateInfo = curStateInfo.parentStateInfo;
        } while ((curStateInfo != null) && !curStateInfo.active);
        return curStateInfo;
    }

    private void setupInitialStateStack() {
        // Walks from the initial state to its root; the reverse copy that follows places the root
        // at index 0.
        StateInfo curStateInfo = stateInfos.get(initialState);
        for (tempStateStackCount = 0; curStateInfo != null; tempStateStackCount++) {
            tempStateStack[tempStateStackCount] = curStateInfo;
            curStateInfo = curStateInfo.parentStateInfo;
        }
        stateStackTopIndex = -1;
        moveTempStateStackToStateStack();
    }
}
