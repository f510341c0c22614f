/*
 * Shows a modal "Error" alert whose message is chosen from an integer code passed in the fragment
 * arguments under "DialogError". onCreate reads the code, and onCreateDialog builds the
 * AlertDialog with text from getFailureText. An optional OnSuccessDialogListener hears onConfirm
 * when Ok is pressed and onDismiss whenever the dialog closes; onCancel is never called here.
 * Several messages embed the main service line, which serviceLine reads from the repository's
 * shared preferences and formats with dashes. Codes with no case show a default message.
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

import com.dalsarel.repository.MyCCRepository;
import com.dalsarel.util.Constants;
import com.dalsarel.util.StringUtil;

public class ErrorDialog extends DialogFragment {
    /**
     * Optional listener; when it is null, pressing Ok and closing the dialog do nothing extra. It
     * is not stored in the arguments bundle, so a fragment that the system re-creates starts with
     * it null until it is set again.
     */
    OnSuccessDialogListener callback;

    /**
     * Stays 0 when no arguments were given. getFailureText then shows the default text unless some
     * Constants value equals 0.
     */
    int ErrorCode = 0;

    public void setSuccessDialogListener(OnSuccessDialogListener listener){
        this.callback = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this check a missing bundle would throw. getInt returns 0 when the bundle lacks
        // the "DialogError" key.
        if (getArguments() != null){
            ErrorCode = getArguments().getInt("DialogError");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog);

        // The Ok handler only forwards to the listener. The dialog then closes, so onDismiss below
        // fires after onConfirm.
        builder.setTitle("Error").setMessage(getFailureText(ErrorCode)).setPositiveButton("Ok", (di, i) -> {
            if (callback != null)
                callback.onConfirm();
        });

        return builder.create();
    }

    /**
     * Resolves string resources through getString, so it must be called while the fragment is
     * attached to a context, or getString throws IllegalStateException. The default text is loaded
     * first so any unmatched code keeps it.
     */
    public String getFailureText(int error) {
        //Fallback for unknown codes
        String errorText = getString(R.string.DIALOG_DEFAULT_ERR);


        // Every case label must be a compile-time int constant from Constants. Two constants with
        // the same value would stop this switch from compiling, so each code maps to exactly one
        // branch.
        switch (error) {
            //default random
            case Constants.WHAT_TEST_RANDOM_ERR:
                errorText = getString(R.string.DIALOG_TEST_RANDOM_ERR);
                break;

            case Constants.WHAT_NO_INTERNET_ERR:
                errorText = getString(R.string.DIALOG_NO_INTERNET);
                break;
            case Constants.WHAT_NO_API_ERR:
                errorText = getString(R.string.DIALOG_NO_API);
                break;

            //LOGIN
            case Constants.WHAT_LOGIN_ERR:
                errorText = getString(R.string.DIALOG_LOGIN_AUTHENTICATION);
                break;

            //CHANGE PLAN
            case Constants.WHAT_PLAN_ENROLLED_ERR:
                errorText = getString(R.string.DIALOG_SELECTED_SAME_PLAN);
                break;
            case Constants.WHAT_CHANGE_PLANS_ERR:
                // The resource text is used as a String.format template, with the dashed service
                // line as its only argument. The string needs a placeholder such as %s for the
                // number to appear; any extra argument is ignored.
                errorText = String.format(getString(R.string.DIALOG_CHANGE_PLAN_DEFAULT), serviceLine());
                break;
            //ERROR GET THE PLAN
            case Constants.WHAT_GET_PLANS_ERR:
                // Uses the same pattern as the change-plan case: the resource template is filled
                // with the formatted main service line.
                errorText = String.format(getString(R.string.DIALOG_ERROR_GET_PLAN), serviceLine());
                break;
            case Constants.WHAT_NO_CONNECTPLAN_ERR:
                errorText = getString(R.string.DIALOG_NO_CONNECTPLAN);
                break;

            //MAKE PAYMENT
            case Constants.WHAT_NO_CC_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_NO_CREDIT_CARD);
                break;
            case Constants.WHAT_INVALID_EXPIR_DATE_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_INVALID_EXPIR_DATE);
                break;
            case Constants.WHAT_NO_BALANCE:
                errorText = getString(R.string.DIALOG_PAYMENT_NO_BALANCE);
                break;
            case Constants.WHAT_OUT_OF_RANGE_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_OUT_OF_RANGE);
                break;
            case Constants.WHAT_INVALID_EMAIL_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_INVALID_EMAIL);
                break;
            case Constants.WHAT_NO_EMAIL_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_NO_EMAIL);
                break;
            case Constants.WHAT_CARD_DECLINED_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_DECLINED);
                break;
            case Constants.WHAT_CARD_INVALID_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_INVALID);
                break;
            case Constants.WHAT_ECHECK_INVALID_ACC_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_INPUT_ACC);
                break;
            case Constants.WHAT_ECHECK_INVALID_ROUTING_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ROUTING);
                break;
            // This code shares its message resource with WHAT_PAYMENT_ECHECK_BANK_NAME_EMPTY_ERR
            // further down, so both show the same text.
            case Constants.WHAT_ECHECK_INVALID_BANK_NAME_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_BANK_NAME);
                break;
            case Constants.WHAT_DEBIT_ACC_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_DEBIT);
                break;
            case Constants.WHAT_ECHECK_UNALLOWED_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_UNALLOW);
                break;
            case Constants.WHAT_NOECHECK_FILE_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_NOTONFILE);
                break;

            case Constants.WHAT_CARRIER_REJECT_ERR:
                // The carrier-reject and billing-default messages also embed the service line.
                // Only these formatted branches reach the repository through serviceLine.
                errorText = String.format(getString(R.string.DIALOG_FAQ_CARRIER_REJECT), serviceLine());
                break;
            case Constants.WHAT_NOT_ALLOWED_ERR:
                errorText = getString(R.string.DIALOG_FAQ_NOTALLOWED);
                break;
            case Constants.WHAT_BILLING_ERR:
                errorText = String.format(getString(R.string.DIALOG_PAYMENT_DEFAULT_ERR), serviceLine());
                break;
            case Constants.WHAT_API_ERR:
                errorText = getString(R.string.DIALOG_API_IN_APP_ERROR);
                break;
            case Constants.WHAT_PAYMENT_GREATER_THAN_ZERO_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_GREATER_THAN_ZERO);
                break;
            case Constants.WHAT_ACCOUNT_SUSPENDED_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ACC_SUSPENDED);
                break;
            case Constants.WHAT_API_REQUEST_ERR:
                errorText = getString(R.string.DIALOG_API_REQUEST_ERR);
                break;
            case Constants.WHAT_PAYMENT_DECLINED_CARD_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_DECLINED_CARD);
                break;
            case Constants.WHAT_PAYMENT_DECLINED_ECHECK_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_DECLINED_ECHECK);
                break;

            case Constants.WHAT_PAYMENT_CREDITCARD_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_CREDIT_CARD_EMPTY);
                break;
            case Constants.WHAT_PAYMENT_INVALID_CC_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_CREDIT_CARD_LENGTH);
                break;

            case Constants.WHAT_PAYMENT_CARD_EXPR_MONTH_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_EXPIRE_MONTH);
                break;
            case Constants.WHAT_PAYMENT_CARD_EXPR_YEAR_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_EXPIR_YEAR);
                break;
            case Constants.WHAT_PAYMENT_CARD_MONTH_YEAR_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_MONTH_OUTOFRANGE);
                break;
            case Constants.WHAT_PAYMENT_ECHECK_BANK_ACCOUNT_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_BANK_EMPTY);
                break;
            case Constants.WHAT_PAYMENT_ECHECK_BANK_ACCOUNT_LENGTH_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ACCOUNT_LENGTH);
                break;
            case Constants.WHAT_PAYMENT_ECHECK_ROUTING_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ROUTING_EMPTY);
                break;
            case Constants.WHAT_PAYMENT_ECEHCK_ROUTING_VALID_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ROUTING_LENGTH);
                break;

            case Constants.WHAT_PAYMENT_ECHECK_BANK_NAME_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_BANK_NAME);
                break;
            case Constants.WHAT_PAYMENT_ECHECK_ACCOUNT_TYPE_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ACCOUNT_TYPE);
                break;


            case Constants.WHAT_PAYMENT_ECHECK_NAME_EMPTY_ERR:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_NAME);
                break;

            case Constants.WHAT_CHANGE_PLAN_CANCELED_ACC_ERR:
                errorText = getString(R.string.DIALOG_PLAN_CANCELED_ACC);
                break;
            case Constants.WHAT_CHANGE_PLAN_REQUEST_PLAN_ERR:
                errorText = getString(R.string.DIALOG_PLAN_REQUEST_DOES_NOT_EXIST);
                break;
            case Constants.WHAT_CHANGE_PLAN_UNALLOWED_ERR:
                errorText = getString(R.string.DIALOG_PLAN_UNALLOWED);
                break;
            case Constants.WHAT_CHANGE_PLAN_DATA_ERR:
                errorText = getString(R.string.DIALOG_PLAN_DATA_INVALID);
                break;
            case Constants.WHAT_CHANGE_PLAN_DEFAULT_ERR:
                errorText = getString(R.string.DIALOG_PLAN_DEFAULT_ERR);
                break;
            case Constants.WHAT_VOICEMAIL_CONFIG_ERR:
                // This is literal text rather than a string resource, so it reads the same in
                // every locale. The payment field cases below follow the same approach.
                errorText = "Voice mail configuration error";
                break;

            case Constants.WHAT_PAYMENT_NO_AVS_CCIV:
                // The card-verification case is resource-backed, unlike the neighbouring
                // "Required" messages.
                errorText = getString(R.string.ccv_avs_error);
                break;
            case Constants.WHAT_PAYMENT_USERNAME_ERR:
                errorText = "Name Required";
                break;
            case Constants.WHAT_PAYMENT_ADDRESS_ERR:
                errorText = "Address Required";
                break;
            case Constants.WHAT_PAYMENT_CITY_ERR:
                errorText = "City Required";
                break;
            case Constants.WHAT_PAYMENT_ZIP_ERR:
                errorText = "ZIP Required";
                break;
            case Constants.WHAT_PAYMENT_STATE_ERR:
                errorText = "State Required";
                break;
            case Constants.WHAT_PAYMENT_CCV_ERR:
                errorText = "CVV Required";
                break;
            // Unknown codes fall through here and keep the default text loaded before the switch.
            default:
                break;
        };
        return errorText;
    }

    /**
     * Fetches the repository singleton with the fragment's context, reads the stored main service
     * line from shared preferences, and passes it to numberDashed for display. It runs only while
     * a message is being built, so it needs an attached fragment just as getString does.
     */
    private String serviceLine() {
        MyCCRepository mRepository = MyCCRepository.Companion.getInstance(getContext());
        return StringUtil.INSTANCE.numberDashed(mRepository.getSharedPreferenceRepository().getMainServiceLine());
    }
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null)
            callback.onDismiss();
    }
}
