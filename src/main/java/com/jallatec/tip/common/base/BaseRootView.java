/*
 * Root frame for a dialog that turns a released back key into calls on registered back-press
 * listeners. Listeners are kept in registration order without duplicates and are cleared when the
 * view leaves its window, so they must be registered again after each reattach.
 */
package com.jallatec.tip.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatec.tip.common.listener.OnBackPressedListener;

import java.util.ArrayList;
import java.util.List;

public class BaseRootView extends FrameLayout {

    private List<OnBackPressedListener> listeners = new ArrayList<>();

    public BaseRootView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnBackPressedListener(OnBackPressedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnBackPressedListener(OnBackPressedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only ACTION_UP is handled; the matching ACTION_DOWN still goes through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (event.getAction() == KeyEvent.ACTION_UP)) {
            if (sendEvent()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Calls every listener in order and reports the event as consumed whenever at least one is
     * registered, whatever the listeners do.
     */
    public boolean sendEvent() {
        for (OnBackPressedListener listener : listeners) {
            listener.onBackPressed();
        }
        return listeners.size() > 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        listeners.clear();
    }
}
