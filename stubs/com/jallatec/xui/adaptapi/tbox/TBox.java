// Stand-in for the car platform's adapt API TBox entry (com.jallatec.xui.adaptapi.tbox.TBox): one in-memory TBox per
// process that keeps the message callbacks by message type and hands each received message to those of its type.
package com.jallatec.xui.adaptapi.tbox;

import android.content.Context;

import com.jallatec.xui.adaptapi.tbox.tboxmessager.ITBoxMessager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TBox {
    private static final Messager messager = new Messager();

    public static TBox create(Context context) {
        return new TBox();
    }

    public ITBoxMessager getTBoxMessager() {
        return messager;
    }

    /** What the TBox does when a message of a type arrives from the cloud. */
    public static void receiveMessage(Object data, int type) {
        messager.dispatch(data, type);
    }

    static class Messager implements ITBoxMessager {
        private final Map<TBoxMessageCallback, Integer> callbacks = new LinkedHashMap<>();

        @Override
        public synchronized void setTBoxMessageCallback(TBoxMessageCallback callback, int type) {
            callbacks.put(callback, type);
        }

        @Override
        public synchronized void unsetTBoxMessageCallback(TBoxMessageCallback callback) {
            callbacks.remove(callback);
        }

        void dispatch(Object data, int type) {
            List<TBoxMessageCallback> targets = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<TBoxMessageCallback, Integer> e : callbacks.entrySet()) {
                    if (e.getValue() == type) {
                        targets.add(e.getKey());
                    }
                }
            }
            for (TBoxMessageCallback cb : targets) {
                cb.onTBoxMessageGet(data, type);
            }
        }
    }
}
