/*
 * Fetches RSA info on a worker thread. It first posts a copy cached in preferences, then the copy
 * returned by the RSA endpoint, which is saved back into the cache. run checks the network and the
 * token's expiry and calls the API. On a 401 or an expired token, TryWithAuth logs in with the
 * stored credentials, saves the token and calls once more. In the failure paths shown, ReturnErr
 * only logs through ExpClass and posts nothing, so observers keep the cached value if there is
 * one.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.RSAInfo;
import com.dalsarel.networking.models.response.RSAInfoResponse;

public class GetRSAThread extends Thread
{

    private final Context Ctx;
    private final MutableLiveData<RSAInfo> mutableLiveData;
    private AccessToken Token;
    private final MyCCSharedPreference preferences;

    public GetRSAThread(Context Ctx, MutableLiveData<RSAInfo> mutableLiveData)
    {
        this.Ctx = Ctx;
        this.mutableLiveData = mutableLiveData;
        preferences = new MyCCSharedPreference(Ctx);
        Token = preferences.getAccessToken();
    }

    public void run()
    {
        RSAInfoResponse response;

        try
        {
            // The cached copy is posted before the network check, so observers get stored data
            // even offline.
            LoadCache();
            WebServices wsrv = new WebServices();
            if (wsrv.IsNetwork(Ctx))
            {
                // An expired token skips the first request and goes straight to a fresh login.
                if (!Token.isExpired())
                {
                    try
                    {
                        response = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/rsa", RSAInfoResponse.class, Token.getAccessToken());

                        if (response != null)
                            ReturnOk(response);
                        else
                            ReturnErr(new ExpClass(404, "No data returned."));
                    } catch (ExpClass ex)
                    {
                        // Only a 401 leads to a new login, and only once per run.
                        if ((ex.Status == 401))
                        {
                            TryWithAuth();
                        }
                        else
                            ReturnErr(ex);
                    } catch (Exception ex)
                    {
                        // Other failures of the request are logged as plain exceptions.
                        ReturnErr(ex);
                    }
                }
                else TryWithAuth();
            }
            else
            {
                ReturnErr(new ExpClass(99, "No network available."));
            }
        }
        catch (Exception ex)
        {
            // Also receives exceptions other than ExpClass that TryWithAuth throws, since
            // TryWithAuth only catches ExpClass.
            ReturnErr(ex);
        }

    }

    private void TryWithAuth()
    {

        try
        {
            WebServices wsrv = new WebServices();
            LoginResponse Token_Response;
            RSAInfoResponse response;
            Token_Response = wsrv.CallLoginApi("https://publicapi.wireless.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(Token_Response.access_token, Token_Response.expires_in, Token_Response.token_type);
            // Saved before the retry, so later threads that read the token from preferences can
            // use it.
            preferences.setTokenData(Token);
            response = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/rsa", RSAInfoResponse.class, Token.getAccessToken());
            // A 401 here is not retried again; it is caught below and logged.
            if (response != null) ReturnOk(response); else ReturnErr(new ExpClass(404, "No data returned."));
        }
        catch (ExpClass kx)
        {
            ReturnErr(kx);
        }
    }

    private void ReturnOk(RSAInfoResponse loResp)
    {
        // Writing the cache first means the LoadCache of a later run posts this response.
        BuildCache(loResp);
        if (loResp != null)
        {
            if (null != mutableLiveData)
                mutableLiveData.postValue(loResp);
        }
    }

    private void BuildCache(RSAInfoResponse loResp)
    {
        preferences.setRsaInfo(loResp);
    }

    private void LoadCache()
    {
        RSAInfoResponse cached = preferences.getRsaInfo();
        if (cached != null)
        {
            if (null != mutableLiveData)
                mutableLiveData.postValue(cached);
        }
    }

    /**
     * Logs under this class name with a ".run" suffix.
     */
    private void ReturnErr(ExpClass ex)
    {
        ExpClass.LogEXP(ex, getClass().getName() + ".run");
    }

    private void ReturnErr(Exception ex)
    {
        ExpClass.LogEX(ex, getClass().getName() + ".run");
    }
}
