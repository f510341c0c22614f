/*
 * Fetches rate plan info on a worker thread. It posts the copy cached in preferences right away,
 * then fetches the rate plan endpoint and caches and posts the result. run checks the network and
 * the token's expiry before calling. On a 401 or an expired token, TryWithAuth logs in with the
 * stored credentials, stores the new token and calls once more. In the failure paths shown, the
 * ReturnErr overloads only log, so the live data keeps whatever it last held.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.IRatePlanInfo;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.RatePlanInfoResponse;

public class GetRatePlanThread extends Thread
{
    private final Context Ctx;
    /**
     * Typed to the IRatePlanInfo interface; the RatePlanInfoResponse objects from both the cache
     * and the network are posted into it.
     */
    private final MutableLiveData<IRatePlanInfo> mutableLiveData;
    private AccessToken Token;
    private final MyCCSharedPreference preferences;

    public GetRatePlanThread(Context Ctx, MutableLiveData<IRatePlanInfo> mutableLiveData)
    {
        this.Ctx = Ctx;
        this.mutableLiveData = mutableLiveData;
        preferences = new MyCCSharedPreference(Ctx);
        Token = preferences.getAccessToken();
    }

    public void run()
    {
        RatePlanInfoResponse response;

        try
        {
            // Runs before the network check, so a cached plan is shown even offline or when the
            // call fails.
            LoadCache();
            WebServices wsrv = new WebServices();
            if (wsrv.IsNetwork(Ctx))
            {
                // An expired token skips the first request and goes straight to a fresh login.
                if (!Token.isExpired())
                {
                    try
                    {
                        response = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/rateplan", RatePlanInfoResponse.class, Token.getAccessToken());

                        if (response != null)
                            ReturnOk(response);
                        else
                            ReturnErr(new ExpClass(404, "No data returned."));
                    } catch (ExpClass ex)
                    {
                        // Only a 401 leads to a new login; other statuses are logged.
                        if ((ex.Status == 401))
                        {
                            TryWithAuth();
                        }
                        else
                            ReturnErr(ex);
                    } catch (Exception ex)
                    {
                        // Failures that are not ExpClass carry no status and go to the
                        // plain-exception overload.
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
            RatePlanInfoResponse response;
            Token_Response = wsrv.CallLoginApi("https://publicapi.wireless.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(Token_Response.access_token, Token_Response.expires_in, Token_Response.token_type);
            // Stored before the retry, so later threads that read the token from preferences can
            // use it.
            preferences.setTokenData(Token);
            response = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/rateplan", RatePlanInfoResponse.class, Token.getAccessToken());
            // One retry only: a 401 from this call is caught below and logged.
            if (response != null) ReturnOk(response); else ReturnErr(new ExpClass(404, "No data returned."));
        }
        catch (ExpClass kx)
        {
            ReturnErr(kx);
        }
    }

    private void ReturnOk(RatePlanInfoResponse loResp)
    {
        // The cache is written before posting, so the next run's LoadCache starts from this
        // response.
        BuildCache(loResp);
        if (loResp != null)
        {
            if (null != mutableLiveData)
                mutableLiveData.postValue(loResp);
        }
    }


    private void BuildCache(RatePlanInfoResponse loResp)
    {
        preferences.setRatePlanInfo(loResp);
    }

    private void LoadCache()
    {
        RatePlanInfoResponse cached = preferences.getRatePlanInfo();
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
