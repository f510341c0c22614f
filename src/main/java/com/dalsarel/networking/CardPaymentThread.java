/*
 * Submits a card payment on a worker thread and reports the outcome through two LiveData holders:
 * the parsed PaymentResponse on success, or an ErrorResponse with a status and error kind on
 * failure. The constructor reads the stored token and credentials from MyCCSharedPreference, and
 * run checks the network and the token's expiry before posting the payment. An expired token or a
 * 401 reply sends control to TryWithAuth, which logs in again, saves the new token and repeats the
 * payment once. Results go out with postValue, so observers receive them on the main thread.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.CardPaymentRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.PaymentResponse;
import com.dalsarel.util.Constants;

public class CardPaymentThread extends Thread{
    private MutableLiveData<PaymentResponse> mutableLiveData;
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData;
    private Context LocalContext;
    private AccessToken Token;
    private CardPaymentRequest Payment;
    private MyCCSharedPreference preferences;
    /**
     * Given to WebServices only in run; TryWithAuth uses the no-argument constructor.
     */
    private int LOCAL_TIMEOUT = 60000;

    public CardPaymentThread(Context ctx, CardPaymentRequest payment, MutableLiveData<PaymentResponse> livedata, MutableLiveData<ErrorResponse> errorExp) {
        LocalContext = ctx;
        Payment = payment;
        preferences = new MyCCSharedPreference(ctx);
        Token = preferences.getAccessToken();
        mutableLiveData = livedata;
        errorResponseMutableLiveData = errorExp;
    }

    public void run() {
        try {
            WebServices mywebServices = new WebServices(LOCAL_TIMEOUT);
            if (mywebServices.IsNetwork(LocalContext)) {
                // An expired token skips the first attempt and goes straight to login.
                if (!Token.isExpired()) {
                    try {
                        PaymentResponse rv;
                        rv = mywebServices.CallPostApi("https://publicapi.mobilecarrier.example/Mobile/v1/billing/paybycard", Payment, PaymentResponse.class, Token.getAccessToken());
                        if (rv != null) {
                            ReturnOk(rv);
                        } else {
                            ReturnErr(404);
                        }
                    } catch (ExpClass kx) {
                        // A 401 gets one login and retry; other statuses go straight to ReturnErr.
                        if (kx.Status == 401) TryWithAuth();
                        else {ReturnErr(kx.Status);}
                    } catch (Exception e) {
                        // Any other failure of the first attempt is reported as 500.
                        ReturnErr(500);
                    }
                } else {TryWithAuth();}
            } else {ReturnErr(99);}
        } catch (Exception e){
            // Reached when the network check or TryWithAuth throws something other than ExpClass;
            // it is logged and reported as 98.
            ExpClass.LogEX(e, this.getClass().getName() + ".run");
            ReturnErr(98);
        }
    }
    private void TryWithAuth(){
        try {
            WebServices mywebServices = new WebServices();
            LoginResponse loginresponse = mywebServices.CallLoginApi("https://publicapi.mobilecarrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(loginresponse.access_token, loginresponse.expires_in, loginresponse.token_type);
            // The new token is saved before the payment, so it is kept even if the payment then
            // fails.
            preferences.setTokenData(Token);
            // A null reply is reported as 404, as in run.
            PaymentResponse rv = mywebServices.CallPostApi("https://publicapi.mobilecarrier.example/Mobile/v1/billing/paybycard", Payment, PaymentResponse.class, Token.getAccessToken());
            if (rv != null) ReturnOk(rv); else ReturnErr(404);
        } catch (ExpClass kx) {
            // Login or payment failures here are reported with their own status and not retried; a
            // second 401 falls to the default billing error.
            ReturnErr(kx.Status);
        }
    }
    private void ReturnOk(PaymentResponse rv){
        if (mutableLiveData != null) mutableLiveData.postValue(rv);
    }
    /**
     * Maps a status to an error kind for observers; codes not listed, such as 99, 98, 401, 404 and
     * 500, get the billing error, as does 417.
     */
    private void ReturnErr(int code){
        ErrorResponse er = new ErrorResponse();
        er.status = code;
        switch (code){
            case 400:
                er.whatError = Constants.WHAT_NO_BALANCE;
                break;
            case 403:
                er.whatError = Constants.WHAT_ACCOUNT_SUSPENDED_ERR;
                break;
            case 402:
                er.whatError = Constants.WHAT_CARD_DECLINED_ERR;
                break;
            case 406:
                er.whatError = Constants.WHAT_INVALID_EXPIR_DATE_ERR;
                break;
            case 409:
                er.whatError = Constants.WHAT_NO_EMAIL_ERR;
                break;
            case 412:
                er.whatError = Constants.WHAT_NO_CC_ERR;
                break;
            case 415:
                er.whatError = Constants.WHAT_API_REQUEST_ERR;
                break;
            case 410:
                er.whatError = Constants.WHAT_PAYMENT_NO_AVS_CCIV;
                break;
            case 416:
                er.whatError = Constants.WHAT_OUT_OF_RANGE_ERR;
                break;
            case 417:
                er.whatError = Constants.WHAT_BILLING_ERR;
                break;
            default:
                er.whatError = Constants.WHAT_BILLING_ERR;
        }
        if (errorResponseMutableLiveData != null) errorResponseMutableLiveData.postValue(er);
    }

}
