/*
 * Base DialogFragment that forwards cancel, dismiss and show listeners to the dialog held in its
 * field.
 */
package com.jallatec.tip.dialog.base.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose subclass keeps the dialog it creates in {@link #dialog}; the listener setters
 * hand the listeners to that dialog.
 */
public class PFragmentDialog extends DialogFragment {

    protected Dialog dialog;

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // Does nothing while dialog is still null, so a listener set before the subclass creates
        // the dialog is dropped, not kept for later.
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        if (dialog != null) {
            dialog.setOnShowListener(listener);
        }
    }
}
