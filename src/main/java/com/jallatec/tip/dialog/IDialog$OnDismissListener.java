/*
 * Dismiss callback receiving the IDialog; stored by BaseConfig.setOnDismissListener.
 */
package com.jallatec.tip.dialog;

public interface IDialog$OnDismissListener {
    void onDismiss(IDialog dialog);
}
