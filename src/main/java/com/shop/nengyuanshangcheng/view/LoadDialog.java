/*
 * Holds the one loading dialog in a static field; show replaces any earlier dialog and dismiss
 * clears the field.
 */
package com.shop.nengyuanshangcheng.view;

import android.app.Dialog;
import android.content.Context;

import com.shop.nengyuanshangcheng.R;

/**
 * The loading dialog (layout_dialog_loading). Only one shows at a time, so dismiss needs no
 * instance.
 */
public class LoadDialog {
    private static Dialog dialog;

    public static void show(Context context) {
        dismiss(context);
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_dialog_loading);
        // The dialog is not cancelable, so the back key does not close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss(Context context) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
