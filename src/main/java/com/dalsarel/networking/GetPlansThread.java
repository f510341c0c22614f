/*
 * Loads the account's plan list on a worker thread, posting a copy cached in preferences first and
 * then the fresh copy from the plans endpoint. run checks the network and the token's expiry and
 * calls the API. On a 401 or an expired token it hands over to TryWithAuth, which logs in with the
 * stored credentials, saves the token and repeats the call once. A successful response is cached
 * in preferences and posted to the data live data. In the paths shown, failures become an
 * ErrorResponse that is posted to the error live data and logged.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.PlansInfoResponse;
import com.dalsarel.util.Constants;

public class GetPlansThread extends Thread
{
    private final Context Ctx;
    private final MutableLiveData<PlansInfoResponse> mutableLiveData;
    /**
     * Errors go to their own live data, so a failure does not clear plans already posted from the
     * cache.
     */
    private final MutableLiveData<ErrorResponse> mutableLiveDataError;
    private AccessToken Token;
    private final MyCCSharedPreference preferences;

    public GetPlansThread(Context Ctx, MutableLiveData<PlansInfoResponse> mutableLiveData, MutableLiveData<ErrorResponse> mutableLiveDataError)
    {
        this.Ctx = Ctx;
        preferences = new MyCCSharedPreference(Ctx);
        Token = preferences.getAccessToken();
        this.mutableLiveData = mutableLiveData;
        this.mutableLiveDataError = mutableLiveDataError;
    }

    public void run()
    {
        PlansInfoResponse response;

        try
        {
            // The cache is posted before the network check, so observers can show stored plans
            // even with no network; a later success replaces it.
            LoadCache();
            WebServices wsrv = new WebServices();
            if (wsrv.IsNetwork(Ctx))
            {
                if (!Token.isExpired())
                {
                    try
                    {
                        response = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/plans/rps", PlansInfoResponse.class, Token.getAccessToken());
                        if (response != null)
                        {
                            ReturnOk(response);
                        }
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
                        // Failures that are not ExpClass carry no status and go to the fixed-code
                        // overload.
                        ReturnErr(ex);
                    }
                }
                else TryWithAuth();
            }
            else
                ReturnErr(new ExpClass(99, "No network available."));
        }
        catch (Exception ex)
        {
            // Also receives exceptions other than ExpClass that TryWithAuth throws, because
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
            PlansInfoResponse response;
            Token_Response = wsrv.CallLoginApi("https://publicapi.wireless.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(Token_Response.access_token, Token_Response.expires_in, Token_Response.token_type);
            // Saving the token lets later threads that read it from preferences skip their own
            // login while it stays valid.
            preferences.setTokenData(Token);
            response = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/plans/rps", PlansInfoResponse.class, Token.getAccessToken());
            // A 401 on this retry is not retried again; it is caught below and posted as an error.
            if (response != null) ReturnOk(response); else ReturnErr(new ExpClass(404, "No data returned."));
        }
        catch (ExpClass kx)
        {
            ReturnErr(kx);
        }
    }

    private void ReturnOk(PlansInfoResponse loResp)
    {
        // The cache is written before posting, so the LoadCache of a later run posts this
        // response.
        BuildCache(loResp);
        if (loResp != null)
        {
            if (null != mutableLiveData)
                mutableLiveData.postValue(loResp);
        }
    }

    private void BuildCache(PlansInfoResponse loResp)
    {
        preferences.setAllPlansInfo(loResp);
    }

    private void LoadCache()
    {
        PlansInfoResponse cached = preferences.getAllPlansInfo();
        if (cached != null)
        {
            if (null != mutableLiveData)
                mutableLiveData.postValue(cached);
        }
    }

    private void ReturnErr(ExpClass ex)
    {
        // Status and Number are copied from the exception, e.g. status 99 when there is no
        // network.
        ErrorResponse response = new ErrorResponse(ex.Status, ex.Number);

        if (null != mutableLiveDataError)
            mutableLiveDataError.postValue(response);

        ExpClass.LogEXP(ex, getClass().getName() + ".run");
    }

    private void ReturnErr(Exception ex)
    {
        // A plain exception carries no status, so fixed error codes are reported.
        ErrorResponse response = new ErrorResponse(18000, Constants.WHAT_API_ERR);

        if (null != mutableLiveDataError)
            mutableLiveDataError.postValue(response);

        ExpClass.LogEX(ex, getClass().getName() + ".run");
    }
}
