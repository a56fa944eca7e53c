/*
 * Callback that hands back the dialog whose countdown has finished.
 */
package com.jallatec.tip.dialog.listener;

import com.jallatec.tip.dialog.IDialog;

public interface OnCountDownListener {

    void onCountDownFinished(IDialog iDialog);

}
