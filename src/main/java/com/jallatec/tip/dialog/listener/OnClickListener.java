/*
 * Click callback that passes the dialog together with the clicked view.
 */
package com.jallatec.tip.dialog.listener;

import android.view.View;

import com.jallatec.tip.dialog.IDialog;

public interface OnClickListener {

    void onClick(IDialog dialog, View view);

}
