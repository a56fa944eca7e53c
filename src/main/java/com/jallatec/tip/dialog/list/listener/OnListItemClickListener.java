/*
 * Callback for a click on a list item, given its view and index.
 */
package com.jallatec.tip.dialog.list.listener;

import android.view.View;

public interface OnListItemClickListener {

    void onItemClick(View view, int itemIndex);

}
