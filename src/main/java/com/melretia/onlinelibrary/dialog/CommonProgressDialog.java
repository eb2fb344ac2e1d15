package com.melretia.onlinelibrary.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/** The chat screens' loading dialog, showing the given text. */
public class CommonProgressDialog extends ProgressDialog {
    public CommonProgressDialog(Context context, int theme, String message) {
        super(context, theme);
        setMessage(message);
        setCancelable(false);
    }
}
