/*
 * Contract a dialog host calls: it supplies a layout id, receives the inflated view, and is told
 * of show, dismiss, attach, detach and view-destruction events.
 */
package com.jallatec.tip.dialog.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

public interface IDialogCallback {
    int getViewId();

    void initView(View contentView);

    void onShow();

    void onDismiss();

    void onAttach(@NonNull Context context);

    void onDetach();

    void onDestroyView();
}
