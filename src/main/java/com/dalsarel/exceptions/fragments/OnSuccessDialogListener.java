package com.dalsarel.exceptions.fragments;

/**
 * Callbacks fired by the two dialogs; they invoke only onConfirm and onDismiss.
 */
public interface OnSuccessDialogListener {
    void onConfirm();
    void onCancel();
    void onDismiss();
}
