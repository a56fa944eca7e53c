/*
 * Backing dialog contract used by BaseDialog.show, which calls the callback, view id, config and
 * activity setters before show; BaseContentDialog uses getLlContentContainer to size its content.
 */
package com.jallatec.tip.dialog.base;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

import com.jallatec.tip.common.base.BaseConfig;
import com.jallatec.tip.dialog.IDialog;

public interface IBaseDialog extends IDialog {

    void setViewId(@LayoutRes int layoutId);

    void setCallback(IDialogCallback dialogback);

    void setActivity(Activity activity);

    void setConfig(BaseConfig config);

    LinearLayout getLlContentContainer();

    void show();

}
