/*
 * Shows a modal "Success" alert whose message is chosen by a code from the arguments under
 * "DialogSuccess". For the voicemail-PIN case, it can also insert text passed under
 * "DialogSuccessMsg". The listener handling mirrors ErrorDialog: Ok calls onConfirm, and every
 * close calls onDismiss. Codes with no case show the default success text.
 */
package com.dalsarel.exceptions.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cci.usage.R;

import com.dalsarel.util.Constants;

public class SuccessDialog extends DialogFragment {
    OnSuccessDialogListener callback;

    /**
     * Optional text taken from the arguments. It is used only in the voicemail-PIN branch.
     */
    private String msg;
    private int successCode;

    public void setSuccessDialogListener(OnSuccessDialogListener listener){
        this.callback = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments bundle is read without a null check, so callers must call setArguments
        // before the fragment is created. A missing code reads as 0, and a missing message reads
        // as null.
        successCode = getArguments().getInt("DialogSuccess");
        msg = getArguments().getString("DialogSuccessMsg");
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog);

        // Ok triggers onConfirm, and onDismiss follows when the dialog closes.
        builder.setTitle("Success").setMessage(getSuccessText(successCode)).setPositiveButton("Ok", (di, i) -> {
            if (callback != null)
                callback.onConfirm();
        });

        return builder.create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every close, so a listener receives onDismiss after onConfirm when Ok is
        // pressed.
        super.onDismiss(dialog);
        if (callback != null)
            callback.onDismiss();
    }

    /**
     * Maps a success code to the message shown in the dialog.
     **/
    public String getSuccessText(int success) {
        // Starts with the default message so unmatched codes, including 0, still show text.
        String successText = getString(R.string.DIALOG_DEFAULT_SUCCESS);

        switch (success) {
            case Constants.WHAT_TEST_TEXT_SUCCESS:
                successText = getString(R.string.DIALOG_TEST_TEXT_SUCCESS);
                break;

            case Constants.WHAT_REFRESH_SERVICE_SUCCESS:
                successText = getString(R.string.DIALOG_REFRESH_SERVICE_SUCCESS);
                break;
            case Constants.WHAT_CHANGE_PLANS:
                successText = getString(R.string.DIALOG_CHANGE_PLAN_SUCCESS);
                break;
            case Constants.WHAT_VOICEMAIL_PIN_SUCCESS:
                // With no message supplied, the generic PIN text is shown. Otherwise msg becomes
                // the format argument of the resource string through getString(id, formatArgs).
                successText = msg == null ? getString(R.string.DIALOG_RESETVOICEMAILPINDEFAULT_SUCCESS) : getString(R.string.DIALOG_RESETVOICEMAILPIN_SUCCESS, msg);
                break;
            case Constants.WHAT_POST_BILLING:
                successText = getString(R.string.DIALOG_MAKE_PAYMENT_SUCCESS);
                break;
            default:
                break;
        };
        return successText;
    }
}
