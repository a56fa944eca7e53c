/*
 * Front object for a dialog that creates its backing window on show: a fragment dialog normally, a
 * floating window when config.isFloating() is set. show passes itself as callback, then the layout
 * id, config and activity, and only then calls show on the backing object. The link is cut in
 * onDetach, after which isShowing returns false and show can build a new backing dialog.
 */
package com.jallatec.tip.dialog.base;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.jallatec.tip.common.base.BaseConfig;
import com.jallatec.tip.dialog.base.dialogfragment.BaseFragmentDialog;
import com.jallatec.tip.dialog.base.floatingwindow.BaseFloatingWindow;

public abstract class BaseDialog<T extends BaseConfig> implements IDialogCallback {

    protected IBaseDialog iDialog;

    /**
     * True from show until onDetach, not just while the window is visible.
     */
    public boolean isShowing() {
        return iDialog != null;
    }

    protected T config;
    private boolean attach = false;

    public BaseDialog() {
        super();
    }

    @Override
    public void onDetach() {
        Log.e("EUITip", "BaseDialog onDetach");
        if (iDialog != null) {
            iDialog.setCallback(null);
            iDialog.setConfig(null);
            iDialog = null;
        }
        attach = false;
    }

    @Override
    public void onAttach(Context context) {
        Log.e("EUITip", "BaseDialog onAttach");
        attach = true;
    }

    public void show() {
        show(null);
    }

    public void show(Activity activity) {
        if (iDialog != null) {
            return;
        }
        // config must be assigned before show, since it is read here.
        if (!config.isFloating()) {
            iDialog = new BaseFragmentDialog();
        } else {
            iDialog = new BaseFloatingWindow();
        }
        iDialog.setCallback(this);
        iDialog.setViewId(getViewId());
        //传参
        iDialog.setConfig(config);
        iDialog.setActivity(activity);
        //真正创建对话框
        iDialog.show();

    }

    public void dismiss() {
        Log.e("EUITip", "BaseDialog dismiss");
        if (iDialog != null) {
            iDialog.dismiss();
        }
    }

    public void dismissAllowingStateLoss() {
        Log.e("EUITip", "BaseDialog dismissAllowingStateLoss+");
        if (iDialog != null) {
            iDialog.dismissAllowingStateLoss();
        }
    }

}
