/*
 * Generic POST that sends a request of type T to urlRoute and decodes the body into U, without any
 * token refresh. The token cached in preferences is still attached, but its expiry is not checked
 * and a 401 is passed to the error handler like any other status instead of leading to a login.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;

public class PostRequestNoAuthThread<T, U> extends Thread {
    private T request;
    private Context context;
    private AccessToken accessToken;
    private MyCCSharedPreference preferences;
    private MutableLiveData<U> mutableLiveData;
    private ErrorCodeHandler errorHandler;
    private Class<U> responseClass;
    private String urlRoute;


    /**
     * errorHandler must be non-null because ReturnErr calls it without a check; mutableLiveData
     * may be null, which discards the response.
     */
    public PostRequestNoAuthThread(Context con, T request, Class<U> responseClass, String urlRoute,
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
                try {
                    U response = webService.CallPostApi(this.urlRoute, this.request, this.responseClass, accessToken.getAccessToken());
                    if (response != null) {
                        ReturnOk(response);
                    } else {
                        // A null decoded response is reported as 404.
                        ReturnErr(404);
                    }
                } catch (ExpClass exp) {
                    ReturnErr(exp.Status);
                }
            } else {
                ReturnErr(99);
            }
        } catch (Exception e) {
            // Every other exception, including failures from the call that are not ExpClass, ends
            // here and is reported as 98.
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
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
