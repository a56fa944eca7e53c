/*
 * Show callback receiving the IDialog; stored by BaseConfig.setOnShowListener.
 */
package com.jallatec.tip.dialog;

public interface IDialog$OnShowListener {
    void onShow(IDialog dialog);
}
