/*
 * Content dialog that shows a scrollable message under the title prepared by BaseContentDialog.
 * initView runs the base setup first because ivTitle and tvTitle are read afterwards. It then
 * binds the message, and adds a top margin to the title when the title icon is visible.
 * onDestroyView releases the message view reference after the base cleanup.
 */
package com.jallatec.tip.dialog.message;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallatec.tip.R;
import com.jallatec.tip.dialog.base.BaseContentDialog;
import com.jallatec.tip.util.Utils;

public class MessageDialog extends BaseContentDialog<MessageDialog$Config> {

    private static final String TAG = "MessageDialog";

    public static MessageDialog newInstance(MessageDialog$Config config) {
        MessageDialog confirmMessageDialog = new MessageDialog();
        confirmMessageDialog.config = config;
        return confirmMessageDialog;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.eui_tip_message;
    }

    public TextView tvConfirmMessage;

    @Override
    public void initView(View contentView) {
        super.initView(contentView);

        tvConfirmMessage = contentView.findViewById(R.id.tv_message);
        // ScrollingMovementMethod lets a long message scroll inside the TextView instead of
        // growing the dialog.
        tvConfirmMessage.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A null message leaves the TextView blank.
        tvConfirmMessage.setText(config.message);

        // With an icon shown above it, the title gets the dimension resource as its top margin;
        // without one, the layout's own margin stays.
        if (ivTitle.getVisibility() == View.VISIBLE) {// 有Icon
            ViewGroup.MarginLayoutParams tvTitleLayoutParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
            tvTitleLayoutParams.topMargin = Utils.getPixel(R.dimen.eui_tip_dialog_title_margin_top);
            tvTitle.setLayoutParams(tvTitleLayoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.tvConfirmMessage = null;
    }

}
