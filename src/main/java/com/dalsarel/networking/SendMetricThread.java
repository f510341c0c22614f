/*
 * Sends a help-metrics request on a background thread, using the cached token or, when it is
 * expired or rejected with 401, logging in again with stored credentials and retrying once.
 * Success stores a time 24 hours ahead through the repository's shared-preference wrapper;
 * failures are posted as ErrorResponse objects to an optional LiveData. There is no success
 * LiveData, so callers hear only about errors.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.MetricRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.repository.MyCCRepository;
import com.dalsarel.util.Constants;

import java.util.Calendar;

public class SendMetricThread extends Thread {
    private MetricRequest request;
    private Context LocalContext;
    private AccessToken Token;
    private MyCCSharedPreference preferences;
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData;

    /**
     * errorResponseMutableLiveData may be null, in which case errors are dropped.
     */
    public SendMetricThread(Context con,
                            MetricRequest request, MutableLiveData<ErrorResponse> errorResponseMutableLiveData) {
        LocalContext = con;
        this.request = request;
        this.errorResponseMutableLiveData = errorResponseMutableLiveData;
        preferences = new MyCCSharedPreference(con);
        Token = preferences.getAccessToken();
    }

    public void run() {
        try {
            WebServices ws = new WebServices();
            if (ws.IsNetwork(LocalContext)) {
                if (!Token.isExpired()) {
                    try {
                        ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/help/metrics", request, Token.getAccessToken());
                        ReturnOk();
                    } catch (ExpClass ex) {
                        // A 401 means the cached token was rejected; one refresh and retry
                        // follows.
                        if (ex.Status == 401) { //Unauthorized
                            TryWithAuth();
                        } else
                            ReturnErr(ex.Status);
                    } catch (Exception ex) {
                        ReturnErr(500);
                    }
                } else
                    TryWithAuth();
            } else
                ReturnErr(99);
        } catch (Exception e) {
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void TryWithAuth() {
        try {
            WebServices ws = new WebServices();
            LoginResponse login = ws.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(login.access_token, login.expires_in, login.token_type);
            preferences.setTokenData(Token);
            ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/help/metrics", request, Token.getAccessToken());
            ReturnOk();
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    /**
     * Stores a time 24 hours from now: called at 09:00 it saves the epoch milliseconds of 09:00
     * the next day. This goes through MyCCRepository with a long argument rather than through the
     * preferences field.
     */
    private void ReturnOk() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR, 24);
        MyCCRepository.Companion.getInstance(LocalContext).getSharedPreferenceRepository().setMetaDateNeeded(c.getTimeInMillis());
    }

    private void ReturnErr(int status) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.status = status;
        // 401 arrives here only when the login or retry in TryWithAuth returns it; statuses
        // without a case, such as 99, 98 or 500, are tagged WHAT_POST_META.
        switch (status) {
            case 401:
                errorResponse.whatError = Constants.WHAT_UNAUTHORIZED_ERR;
                break;
            case 412:
                errorResponse.whatError = Constants.WHAT_PRECONDITION_ERR;
                break;
            case 415:
                errorResponse.whatError = Constants.WHAT_PARSING_ERR;
                break;
            default:
                errorResponse.whatError = Constants.WHAT_POST_META;
                break;
        }
        if (errorResponseMutableLiveData != null) {
            errorResponseMutableLiveData.postValue(errorResponse);
        }
    }

}
