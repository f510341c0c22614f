/*
 * Generic authenticated POST: sends a T request to urlRoute, decodes a U response and posts it to
 * a LiveData, passing failure codes to an ErrorCodeHandler. An expired cached token, or a 401 on
 * the first attempt, makes TryWithAuth log in with stored credentials, replace and save the token,
 * and retry once. Failure codes are 99 without network, 98 for unexpected exceptions, 500 for
 * non-ExpClass errors in the first call, 404 for a null body, and otherwise the ExpClass status.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.LoginResponse;

public class PostRequestThread<T, U> extends Thread {
    private T request;
    private Context context;
    private AccessToken accessToken;
    private MyCCSharedPreference preferences;
    private MutableLiveData<U> mutableLiveData;
    private ErrorCodeHandler errorHandler;
    private Class<U> responseClass;
    private String urlRoute;


    /**
     * mutableLiveData may be null, in which case successful responses are dropped; errorHandler is
     * called without a null check.
     */
    public PostRequestThread(Context con, T request, Class<U> responseClass, String urlRoute,
                             MutableLiveData<U> mutableLiveData, ErrorCodeHandler errorHandler) {
        this.context = con;
        this.request = request;
        preferences = new MyCCSharedPreference(con);
        accessToken = preferences.getAccessToken();
        this.mutableLiveData = mutableLiveData;
        this.responseClass = responseClass;
        this.errorHandler = errorHandler;
        this.urlRoute = urlRoute;
    }

    public void run() {
        try {
            WebServices webService = new WebServices();
            if (webService.IsNetwork(this.context)) {
                if (!accessToken.isExpired()) {
                    try {
                        U response = webService.CallPostApi(this.urlRoute, this.request, this.responseClass, accessToken.getAccessToken());
                        if (response != null) {
                            ReturnOk(response);
                        } else {
                            ReturnErr(404);
                        }
                    } catch (ExpClass ex) {
                        // Single retry: a second 401 raised inside TryWithAuth goes to the handler
                        // instead of causing another login.
                        if (ex.Status == 401) { //Unauthorized
                            TryWithAuth();
                        } else
                            ReturnErr(ex.Status);
                    } catch (Exception ex) {
                        ReturnErr(500);
                    }
                } else
                    TryWithAuth();
            } else {
                ReturnErr(99);
            }
        } catch (Exception e) {
            // Also catches exceptions other than ExpClass thrown by TryWithAuth when it runs from
            // the catch block above.
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void TryWithAuth() {
        try {

            WebServices ws = new WebServices();
            LoginResponse login = ws.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            accessToken = new AccessToken(login.access_token, login.expires_in, login.token_type);
            preferences.setTokenData(accessToken);
            // The retry reuses the same request object and route with the fresh token.
            U response = ws.CallPostApi(this.urlRoute, this.request, this.responseClass, accessToken.getAccessToken());
            if (response != null) ReturnOk(response); else ReturnErr(404);

        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    private void ReturnOk(U response) {
        if (mutableLiveData != null) {
            mutableLiveData.postValue(response);
        }
    }

    private void ReturnErr(int status) {
        errorHandler.ReturnError(status);
    }

}
