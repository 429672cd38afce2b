/*
 * Shows an indeterminate loading dialog and returns it; the caller keeps the dialog so it can
 * dismiss it later.
 */
package com.britetro.hahaiptv.utils;

import android.app.ProgressDialog;
import android.content.Context;

public final class DialogUtils {

    private DialogUtils() {
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(true);
        // Neither the back button nor a tap outside closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }
}
