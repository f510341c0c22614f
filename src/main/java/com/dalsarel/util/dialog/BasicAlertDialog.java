/*
 * Wraps an AndroidX AlertDialog that has a fixed light AppCompat dialog theme, a title, a message
 * and an OK/Cancel pair whose clicks go to an AlertDialogInterface. Each constructor builds and
 * creates the dialog at once, so it exists before showDialog is called. The overloads differ only
 * in whether the button labels are custom strings or the platform ok/cancel resources, and in
 * whether a dismiss listener is attached. showDialog, dismissDialog and isShowing then act on that
 * one stored dialog.
 */
package com.dalsarel.util.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cci.usage.R;

/**
 * BasicAlertDialog.java
 * <p>
 * a simple Alert Dialog that is used as a pop up for the user
 * <p>
 */

public class BasicAlertDialog {

    //region attributes
    ////////////////////////////////////////   attributes ////////////////////////////////////////////

    private AlertDialog mBuild;
    //endregion

    //region constructors
    /////////////////////////////////////// constructors ///////////////////////////////////////////
    public BasicAlertDialog(Context context, final AlertDialogInterface callback, String title, String message) {
        // Each button passes the clicked dialog to the callback. Builder buttons close the dialog
        // after the click, so the callback does not need to dismiss it.
        mBuild = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                    //ok
                    callback.okCallback(dialog);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    callback.cancelCallback(dialog);
                })
                .create();
    }

    public BasicAlertDialog(Context context, final AlertDialogInterface callback, DialogInterface.OnDismissListener dismiss, String title, String message) {
        mBuild = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, whichButton) -> {
                    //ok
                    callback.okCallback(dialog);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    callback.cancelCallback(dialog);
                })
                .create();
        // This is set on the created dialog, not on the builder. It fires on every close,
        // including the one after an OK or Cancel click, so a button press runs both the button
        // callback and this listener.
        mBuild.setOnDismissListener(dismiss);
    }

    /**
     * This works like the first constructor, except that the positive button shows the given ok
     * text instead of the platform OK string.
     */
    public BasicAlertDialog(Context context, final AlertDialogInterface callback, String title, String message, String ok) {
        mBuild = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, (dialog, whichButton) -> {
                    //ok
                    callback.okCallback(dialog);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    callback.cancelCallback(dialog);
                })
                .create();


    }

    /**
     * This combines a custom OK label with a dismiss listener. The Cancel button keeps the
     * platform label.
     */
    public BasicAlertDialog(Context context, final AlertDialogInterface callback, DialogInterface.OnDismissListener dismiss, String title, String message, String ok) {
        mBuild = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, (dialog, whichButton) -> {
                    //ok
                    callback.okCallback(dialog);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    callback.cancelCallback(dialog);
                })
                .create();
        mBuild.setOnDismissListener(dismiss);

    }

    /**
     * This is the only overload that takes both button labels, and it attaches no dismiss
     * listener.
     */
    public BasicAlertDialog(Context context, final AlertDialogInterface callback, String title, String message, String ok, String cancel) {
        mBuild = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ok, (dialog, whichButton) -> {
                    //ok
                    callback.okCallback(dialog);
                })
                .setNegativeButton(cancel, (dialog, which) -> {
                    callback.cancelCallback(dialog);
                })
                .create();


    }
    //endregion

    //region public methods
    //////////////////////////////////////////// public methods ////////////////////////////////////
    public void showDialog() {
        // The same dialog object is kept, so this can be called again after dismissDialog.
        mBuild.show();
    }

    public void dismissDialog() {
        mBuild.dismiss();
    }

    public boolean isShowing() {
        // This is true from showDialog until the dialog closes, whether by a button press or by
        // dismissDialog.
        return mBuild.isShowing();
    }
    //endregion
}
