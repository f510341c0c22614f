/*
 * Submits an electronic check payment on a worker thread and reports a PaymentResponse or an
 * ErrorResponse through the two LiveData holders from the caller. The token and credentials are
 * read from MyCCSharedPreference at construction. run checks the network and the token's expiry
 * and posts the payment once. An expired token or a 401 reply routes to TryWithAuth for a fresh
 * login, a saved token and one more attempt. ReturnErr turns each status into an e-check error
 * kind before posting.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.ECheckRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.PaymentResponse;
import com.dalsarel.util.Constants;

public class ECheckPaymentThread extends Thread{
    private MutableLiveData<PaymentResponse> mutableLiveData;
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData;
    private Context LocalContext;
    private AccessToken Token;
    private ECheckRequest Payment;
    private MyCCSharedPreference preferences;

    public ECheckPaymentThread(Context ctx, ECheckRequest payment, MutableLiveData<PaymentResponse> livedata, MutableLiveData<ErrorResponse> errorExp) {
        LocalContext = ctx;
        Payment = payment;
        preferences = new MyCCSharedPreference(ctx);
        Token = preferences.getAccessToken();
        mutableLiveData = livedata;
        errorResponseMutableLiveData = errorExp;
    }

    public void run() {
        try {
            // No timeout is passed here, unlike the card payment thread.
            WebServices mywebServices = new WebServices();
            if (mywebServices.IsNetwork(LocalContext)) {
                // An expired token goes straight to TryWithAuth without a first attempt.
                if (!Token.isExpired()) {
                    try {
                        PaymentResponse rv = mywebServices.CallPostApi("https://publicapi.mobilecarrier.example/Mobile/v1/billing/echeck", Payment, PaymentResponse.class, Token.getAccessToken());
                        if (rv != null) {
                            ReturnOk(rv);
                        } else {ReturnErr(404);}
                    } catch (ExpClass kx) {
                        // A 401 leads to one login and retry, and other ExpClass statuses are
                        // reported as they are. Any other exception in this attempt becomes 500.
                        if (kx.Status == 401) TryWithAuth();
                        else {ReturnErr(kx.Status);}
                    } catch (Exception e) {ReturnErr(500);}
                } else {TryWithAuth();}
            } else {ReturnErr(99);}
        } catch (Exception e){
            // Reached by non-ExpClass failures from the network check or TryWithAuth; they are
            // logged and reported as 98.
            ExpClass.LogEX(e, this.getClass().getName() + ".run");
            ReturnErr(98);
        }
    }
    private void TryWithAuth(){
        try {
            WebServices mywebServices = new WebServices();
            LoginResponse loginresponse = mywebServices.CallLoginApi("https://publicapi.mobilecarrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(loginresponse.access_token, loginresponse.expires_in, loginresponse.token_type);
            // Stored before the retry, so later requests can reuse the token even if this payment
            // fails.
            preferences.setTokenData(Token);
            // A null reply is reported as 404, as in run.
            PaymentResponse rv = mywebServices.CallPostApi("https://publicapi.mobilecarrier.example/Mobile/v1/billing/echeck", Payment, PaymentResponse.class, Token.getAccessToken());
            if (rv != null) ReturnOk(rv); else ReturnErr(404);
        } catch (ExpClass kx) {
            // Reported without another retry; a repeated 401 falls to the default billing error.
            ReturnErr(kx.Status);
        }
    }
    private void ReturnOk(PaymentResponse rv){
        if (mutableLiveData != null) mutableLiveData.postValue(rv);
    }
    private void ReturnErr(int code){
        ErrorResponse er = new ErrorResponse();
        er.status = code;
        // 402 and 406 map to different error kinds here than in the card payment thread, and 410
        // has no case.
        switch (code){
            case 400:
                er.whatError = Constants.WHAT_NO_BALANCE;
                break;
            case 402:
                er.whatError = Constants.WHAT_DEBIT_ACC_ERR;
                break;
            case 403:
                er.whatError = Constants.WHAT_ACCOUNT_SUSPENDED_ERR;
                break;
            case 406:
                er.whatError = Constants.WHAT_ECHECK_INVALID_ROUTING_ERR;
                break;
            case 409:
                er.whatError = Constants.WHAT_NO_EMAIL_ERR;
                break;
            case 412:
                er.whatError = Constants.WHAT_NOECHECK_FILE_ERR;
                break;
            case 415:
                er.whatError = Constants.WHAT_API_REQUEST_ERR;
                break;
            case 416:
                er.whatError = Constants.WHAT_OUT_OF_RANGE_ERR;
                break;
            case 417:
                er.whatError = Constants.WHAT_PAYMENT_DECLINED_ECHECK_ERR;
                break;
            // Also covers 99, 98, 401, 404 and 500.
            default:
                er.whatError = Constants.WHAT_BILLING_ERR;
        }
        // Skipped when no error holder was given.
        if (errorResponseMutableLiveData != null) errorResponseMutableLiveData.postValue(er);
    }

}
