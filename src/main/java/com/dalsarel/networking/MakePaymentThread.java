/*
 * Submits a billing payment on a background thread using the access token cached in preferences,
 * logging in again with the stored service number and password when that token is expired or is
 * rejected with 401. A successful response is posted to the payment LiveData; each failure becomes
 * an ErrorResponse whose whatError ReturnErr picks from the HTTP-style status. TryWithAuth
 * replaces the Token field and saves it to preferences before retrying the same request once.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.PaymentRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.PaymentResponse;
import com.dalsarel.util.Constants;

public class MakePaymentThread extends Thread {

    private PaymentRequest Payment;
    private Context LocalContext;
    private MyCCSharedPreference preferences;
    private AccessToken Token;
    private MutableLiveData<PaymentResponse> mutableLiveData;
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData;

    /**
     * The token is read from preferences only here and in TryWithAuth, so a token saved by another
     * thread after construction is not picked up by run.
     */
    public MakePaymentThread(Context con, PaymentRequest payment, MutableLiveData<PaymentResponse>
            paymentMutableLiveData, MutableLiveData<ErrorResponse> errorResponseMutableLiveData) {
        LocalContext = con;
        Payment = payment;
        preferences = new MyCCSharedPreference(con);
        Token = preferences.getAccessToken();
        mutableLiveData = paymentMutableLiveData;
        this.errorResponseMutableLiveData = errorResponseMutableLiveData;
    }

    public void run() {
        try {
            WebServices ws = new WebServices();
            if (ws.IsNetwork(LocalContext)) {
                if (!Token.isExpired()) {
                    try {

                        PaymentResponse payment = ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/billing", Payment, PaymentResponse.class,Token.getAccessToken());
                        // A null body is treated as not found and reported as 404, which ReturnErr
                        // maps to the generic billing error.
                        if(payment != null){
                            ReturnOk(payment);
                        }else{
                            ReturnErr(404);
                        }
                    } catch (ExpClass ex) {
                        // A 401 triggers one login and retry; if the retry inside TryWithAuth
                        // fails with 401 again, that status goes to ReturnErr, so there is no
                        // loop.
                        if (ex.Status == 401) { //Unauthorized
                            TryWithAuth();
                        } else
                            ReturnErr(ex.Status);
                    } catch (Exception ex ){
                        // Failures from the call that are not ExpClass are reported as 500.
                        ReturnErr(500);
                    }
                } else
                    TryWithAuth();
            } else
                ReturnErr(99);
        } catch (Exception e) {
            // Reached when IsNetwork throws, or when TryWithAuth, called from inside the catch
            // block above, throws something other than ExpClass: the sibling catch does not cover
            // exceptions thrown from a catch block, so they end here as 98.
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void TryWithAuth() {
        try {
            WebServices ws = new WebServices();
            // Credentials come from preferences rather than from the caller of this thread.
            LoginResponse login = ws.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(login.access_token, login.expires_in, login.token_type);
            preferences.setTokenData(Token);
            PaymentResponse response = ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/billing", Payment,
                    PaymentResponse.class,Token.getAccessToken());
            if (response != null) ReturnOk(response); else ReturnErr(404);
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    private void ReturnOk(PaymentResponse response) {
            if (mutableLiveData != null) {
                mutableLiveData.postValue(response);
            }
    }

    private void ReturnErr(int status) {
        ErrorResponse error = new ErrorResponse();
        error.status = status;

        // Statuses without a case, including 99, 98, 401, 404 and 500, fall to WHAT_BILLING_ERR;
        // for example 402 yields WHAT_CARD_DECLINED_ERR and 400 yields WHAT_NO_BALANCE.
        switch (status) {
            case 400:
                error.whatError = Constants.WHAT_NO_BALANCE;
                break;
            case 406:
                error.whatError = Constants.WHAT_INVALID_EXPIR_DATE_ERR;
                break;
            case 409:
                error.whatError = Constants.WHAT_NO_EMAIL_ERR;
                break;
            case 412:
                error.whatError = Constants.WHAT_NO_CC_ERR;
                break;
            case 402:
                error.whatError = Constants.WHAT_CARD_DECLINED_ERR;
                break;
            case 403:
                error.whatError = Constants.WHAT_ACCOUNT_SUSPENDED_ERR;
                break;
            case 415:
                error.whatError = Constants.WHAT_API_REQUEST_ERR;
                break;
            case 416:
                error.whatError = Constants.WHAT_OUT_OF_RANGE_ERR;
                break;
            case 417:
                error.whatError = Constants.WHAT_PAYMENT_DECLINED_CARD_ERR;
                break;
            default:
                error.whatError = Constants.WHAT_BILLING_ERR;
                break;
        }
        if (errorResponseMutableLiveData != null) {
            errorResponseMutableLiveData.postValue(error);
        }
    }
}
