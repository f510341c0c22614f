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
import com.dalsarel.util.StringUtil;

/**
 * Shows the message for the code stored under "DialogError". The listener is a plain field, not an
 * argument, so a fragment the system rebuilds has none until it is set again.
 */
public class ErrorDialog extends DialogFragment {
    OnSuccessDialogListener callback;

    int ErrorCode = 0;

    public void setSuccessDialogListener(OnSuccessDialogListener listener){
        this.callback = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, or without the key, ErrorCode stays 0, which falls to the default
        // case.
        if (getArguments() != null){
            ErrorCode = getArguments().getInt("DialogError");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog);

        // Ok calls onConfirm first; the dialog then closes, so onDismiss follows.
        builder.setTitle("Error").setMessage(getFailureText(ErrorCode)).setPositiveButton("Ok", (di, i) -> {
            if (callback != null)
                callback.onConfirm();
        });

        return builder.create();
    }

    /**
     * Uses getString, so the fragment must be attached. Any code not listed returns the default
     * text.
     */
    public String getFailureText(int error) {
        //Fallback for unknown codes
        String errorText = getString(R.string.DIALOG_DEFAULT_ERR);


        // Cases are grouped by feature, not number order. Codes 201, 208, 211 and 214 sit beside
        // the 1000-range app codes.
        switch (error) {
            //default random
            case 10:
                errorText = getString(R.string.DIALOG_TEST_RANDOM_ERR);
                break;

            case 1000:
                errorText = getString(R.string.DIALOG_NO_INTERNET);
                break;
            case 1001:
                errorText = getString(R.string.DIALOG_NO_API);
                break;

            //LOGIN
            case 208:
                errorText = getString(R.string.DIALOG_LOGIN_AUTHENTICATION);
                break;

            //CHANGE PLAN
            case 1002:
                errorText = getString(R.string.DIALOG_SELECTED_SAME_PLAN);
                break;
            case 211:
                // This template must hold one format placeholder; it is filled with the dashed
                // main service line.
                errorText = String.format(getString(R.string.DIALOG_CHANGE_PLAN_DEFAULT), serviceLine());
                break;
            //ERROR GET THE PLAN
            case 214:
                // Same placeholder rule as 211: the dashed main service line is inserted.
                errorText = String.format(getString(R.string.DIALOG_ERROR_GET_PLAN), serviceLine());
                break;
            case 1026:
                errorText = getString(R.string.DIALOG_NO_CONNECTPLAN);
                break;

            //MAKE PAYMENT
            case 1010:
                errorText = getString(R.string.DIALOG_PAYMENT_NO_CREDIT_CARD);
                break;
            case 1011:
                errorText = getString(R.string.DIALOG_PAYMENT_INVALID_EXPIR_DATE);
                break;
            case 1012:
                errorText = getString(R.string.DIALOG_PAYMENT_NO_BALANCE);
                break;
            case 1013:
                errorText = getString(R.string.DIALOG_PAYMENT_OUT_OF_RANGE);
                break;
            case 1034:
                errorText = getString(R.string.DIALOG_PAYMENT_INVALID_EMAIL);
                break;
            case 1014:
                errorText = getString(R.string.DIALOG_PAYMENT_NO_EMAIL);
                break;
            case 1015:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_DECLINED);
                break;
            case 1016:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_INVALID);
                break;
            case 1017:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_INPUT_ACC);
                break;
            case 1018:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ROUTING);
                break;
            case 1019:
                // 1048 maps to this same string, so changing it changes both messages.
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_BANK_NAME);
                break;
            case 1021:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_DEBIT);
                break;
            case 1022:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_UNALLOW);
                break;
            case 1023:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_NOTONFILE);
                break;

            case 1024:
                // Carrier-reject text also gets the dashed main service line.
                errorText = String.format(getString(R.string.DIALOG_FAQ_CARRIER_REJECT), serviceLine());
                break;
            case 1025:
                errorText = getString(R.string.DIALOG_FAQ_NOTALLOWED);
                break;
            case 201:
                // Payment fallback for this server code, again formatted with the main service
                // line.
                errorText = String.format(getString(R.string.DIALOG_PAYMENT_DEFAULT_ERR), serviceLine());
                break;
            case 1031:
                errorText = getString(R.string.DIALOG_API_IN_APP_ERROR);
                break;
            case 1032:
                errorText = getString(R.string.DIALOG_PAYMENT_GREATER_THAN_ZERO);
                break;
            case 1033:
                errorText = getString(R.string.DIALOG_PAYMENT_ACC_SUSPENDED);
                break;
            case 1035:
                errorText = getString(R.string.DIALOG_API_REQUEST_ERR);
                break;
            case 1036:
                errorText = getString(R.string.DIALOG_PAYMENT_DECLINED_CARD);
                break;
            case 1037:
                errorText = getString(R.string.DIALOG_PAYMENT_DECLINED_ECHECK);
                break;

            case 1039:
                errorText = getString(R.string.DIALOG_PAYMENT_CREDIT_CARD_EMPTY);
                break;
            case 1040:
                errorText = getString(R.string.DIALOG_PAYMENT_CREDIT_CARD_LENGTH);
                break;

            case 1041:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_EXPIRE_MONTH);
                break;
            case 1042:
                errorText = getString(R.string.DIALOG_PAYMENT_CARD_EXPIR_YEAR);
                break;
            case 1043:
                errorText = getString(R.string.DIALOG_PAYMENT_MONTH_OUTOFRANGE);
                break;
            case 1044:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_BANK_EMPTY);
                break;
            case 1045:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ACCOUNT_LENGTH);
                break;
            case 1046:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ROUTING_EMPTY);
                break;
            case 1047:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ROUTING_LENGTH);
                break;

            case 1048:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_BANK_NAME);
                break;
            case 1049:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_ACCOUNT_TYPE);
                break;


            case 1050:
                errorText = getString(R.string.DIALOG_PAYMENT_ECHECK_NAME);
                break;

            case 1051:
                errorText = getString(R.string.DIALOG_PLAN_CANCELED_ACC);
                break;
            case 1052:
                errorText = getString(R.string.DIALOG_PLAN_REQUEST_DOES_NOT_EXIST);
                break;
            case 1053:
                errorText = getString(R.string.DIALOG_PLAN_UNALLOWED);
                break;
            case 1054:
                errorText = getString(R.string.DIALOG_PLAN_DATA_INVALID);
                break;
            case 1055:
                errorText = getString(R.string.DIALOG_PLAN_DEFAULT_ERR);
                break;
            case 1056:
                // Unlike most cases, this and 1058–1064 return fixed English literals rather than
                // string resources.
                errorText = "Voice mail configuration error";
                break;

            case 1057:
                errorText = getString(R.string.ccv_avs_error);
                break;
            case 1058:
                errorText = "Name Required";
                break;
            case 1060:
                errorText = "Address Required";
                break;
            case 1061:
                errorText = "City Required";
                break;
            case 1062:
                errorText = "ZIP Required";
                break;
            case 1063:
                errorText = "State Required";
                break;
            case 1064:
                errorText = "CVV Required";
                break;
            default:
                break;
        };
        return errorText;
    }

    /**
     * Read from the shared-preference repository each time. It is only called by the cases that
     * format a service line.
     */
    private String serviceLine() {
        MyCCRepository mRepository = MyCCRepository.Companion.getInstance(getContext());
        return StringUtil.INSTANCE.numberDashed(mRepository.getSharedPreferenceRepository().getMainServiceLine());
    }
    /**
     * Runs on every close, including after Ok, back press or touch outside. onCancel is never
     * called from here.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null)
            callback.onDismiss();
    }
}
