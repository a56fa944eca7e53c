/*
 * Cancel callback receiving the IDialog; stored by BaseConfig.setOnCancelListener.
 */
package com.jallatec.tip.dialog;

public interface IDialog$OnCancelListener {
    void onCancel(IDialog dialog);
}
