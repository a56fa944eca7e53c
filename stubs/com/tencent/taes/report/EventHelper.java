// Stand-in for the Tencent TAES analytics reporter; it keeps the reported user actions (no analytics server here) (outside code, no registry serves it).
package com.tencent.taes.report;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventHelper {
    private static final EventHelper INSTANCE = new EventHelper();

    private final List<String> actions = new ArrayList<>();

    public static EventHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void userAction(String event, Map<String, String> variables) {
        actions.add(event + (variables == null ? "" : variables.toString()));
    }

    public synchronized List<String> getActions() {
        return new ArrayList<>(actions);
    }
}
