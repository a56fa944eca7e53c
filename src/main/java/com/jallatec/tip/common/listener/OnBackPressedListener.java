/*
 * Callback run by BaseRootView when the back key is released.
 */
package com.jallatec.tip.common.listener;

public interface OnBackPressedListener {
    void onBackPressed();
}
