/*
 * Callback that reports which list position was selected.
 */
package com.jallatec.tip.dialog.list.listener;

public interface OnSelectListener {

    void onSelect(int position);

}
