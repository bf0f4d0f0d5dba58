package com.galtatec.lib_common.sweetalertdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** An AlertDialog with the given theme, for dialogs whose whole content is set with setView. */
public class MyDialog extends AlertDialog {
    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
