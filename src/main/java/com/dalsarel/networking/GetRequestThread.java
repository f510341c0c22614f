/*
 * Generic worker thread that GETs any url, parses the body into the given class and posts it to
 * the given live data. It takes the same path as the fixed-endpoint threads: a network check, a
 * token expiry check, one request, and on a 401 or an expired token a login with stored
 * credentials, a saved token and one retry. Errors never reach the live data; each failure becomes
 * an integer code for the supplied ErrorCodeHandler.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.LoginResponse;

public class GetRequestThread<U> extends Thread {

    private Context LocalContext;
    private Class<U> responseClass;
    private MutableLiveData<U> mutableLiveData;

    private MyCCSharedPreference preferences;
    private AccessToken Token;
    private String url;
    /**
     * Receives 99 for no network, 404 for an empty response, 500 for another failure of the first
     * request, 98 for an unexpected error, or the Status carried by an ExpClass.
     */
    private ErrorCodeHandler errorCodeHandler;

    public GetRequestThread(Context context,
                            String url,
                            Class<U> responseClass,
                            MutableLiveData<U> mutableLiveData,
                            ErrorCodeHandler errorCodeHandler) {
        this.LocalContext = context;
        this.responseClass = responseClass;
        this.mutableLiveData = mutableLiveData;
        preferences = new MyCCSharedPreference(LocalContext);
        // The token is read when the thread is built; run uses only this field until TryWithAuth
        // replaces it.
        Token = preferences.getAccessToken();
        this.errorCodeHandler = errorCodeHandler;
        this.url = url;
    }

    @Override
    public void run()
    {
        try
        {
            WebServices wsrv = new WebServices();
            // Without a network no request is made and code 99 is sent to the handler.
            if (wsrv.IsNetwork(LocalContext))
            {
                if (!Token.isExpired())
                {
                    try
                    {
                        U response = wsrv.CallGetApi(url, responseClass, Token.getAccessToken());
                        if (response != null)
                        {
                            ReturnOk(response);
                        }
                        else
                            ReturnErr(404);
                    } catch (ExpClass kx)
                    {
                        // Only a 401 leads to a new login; any other ExpClass status is passed to
                        // the handler unchanged.
                        if (kx.Status == 401)
                        {
                            // An exception other than ExpClass thrown from TryWithAuth here
                            // escapes this catch clause and ends in the outer catch as code 98.
                            TryWithAuth();
                        }
                        else
                            ReturnErr(kx.Status);
                    } catch (Exception ex)
                    {
                        ReturnErr(500);
                    }
                }
                else TryWithAuth();
            }
            else
                ReturnErr(99);
        }
        catch (Exception ex)
        {
            ExpClass.LogEX(ex, getClass().getName() + ".run");
            ReturnErr(98);
        }

    }

    private void TryWithAuth() {
        try
        {
            WebServices wsrv = new WebServices();
            LoginResponse Token_Response;
            Token_Response = wsrv.CallLoginApi("https://publicapi.wireless.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(Token_Response.access_token, Token_Response.expires_in, Token_Response.token_type);
            // Saved before the retry, so threads built afterwards can reuse the token.
            preferences.setTokenData(Token);
            U response = wsrv.CallGetApi(url, responseClass, Token.getAccessToken());
            // One retry only: a 401 here is caught below and handed to the handler as 401.
            if (response != null) ReturnOk(response); else ReturnErr(404);
        }
        catch (ExpClass kx)
        {
            ReturnErr(kx.Status);
        }
    }


    private void ReturnOk(U loResp)
    {
        // postValue delivers on the main thread; several quick posts may collapse into the last
        // one.
        mutableLiveData.postValue(loResp);
    }

    private void ReturnErr(int errCode) {
        this.errorCodeHandler.ReturnError(errCode);
    }
}
