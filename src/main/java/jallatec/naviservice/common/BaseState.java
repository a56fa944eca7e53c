/*
 * Base state whose hooks are all no-ops and which declines every message, so subclasses override
 * only what they need; its three name getters return the same text.
 */
package jallatec.naviservice.common;

import android.os.Message;

/**
 * A state of a HandlerStateMachine. MessageHandler calls onEnter when the state becomes active,
 * processMessage for each message while it is current, and onExit when it is left.
 */
public class BaseState implements LabelProvider {

    protected BaseState() {
    }

    public void onEnter() {
    }

    public void onExit() {
    }

    /**
     * Returns true when the message was handled; false passes it to the parent state.
     */
    public boolean processMessage(Message msg) {
        return false;
    }

    public String getName() {
        // Strips the package: a.b.Idle gives Idle, and a nested class keeps its Outer$Inner form.
        // A name without a dot stays whole, since lastIndexOf returns -1.
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public String getStateName() {
        return getName();
    }

    @Override
    public String getLabel() {
        return getName();
    }
}
