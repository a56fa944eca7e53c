/*
 * Minimal dialog handle given to listeners: dismiss, showing state and root view.
 */
package com.jallatec.tip.dialog;

import com.jallatec.tip.common.base.BaseRootView;

public interface IDialog {

    void dismiss();

    void dismissAllowingStateLoss();

    boolean isShowing();

    BaseRootView getRootView();

}
