/*
 * Loads the customer's billing information in the background, serving the cached copy first and
 * then the server's copy. run posts whatever billing data preferences hold, then, if the network
 * is up, fetches fresh data with the saved token. On a 401 or an expired token it logs in again
 * and retries once. Fresh data is written back to preferences before it is posted, so the next
 * run's cached copy matches it. Errors are posted to mutableLiveDataError as an ErrorResponse and
 * logged, through one of two ReturnErr overloads chosen by the argument's declared type.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.BillingInfoResponse;
import com.dalsarel.networking.models.response.IBillingInfo;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.util.Constants;

public class GetBillingThread extends Thread {
    private final Context Ctx;
    private final MyCCSharedPreference preferences;
    private final MutableLiveData<IBillingInfo> mutableLiveData;
    private final MutableLiveData<ErrorResponse> mutableLiveDataError;
    private AccessToken Token;


    public GetBillingThread(Context ctx, MutableLiveData<IBillingInfo> mutableLiveData, MutableLiveData<ErrorResponse> mutableLiveDataError) {
        this.Ctx = ctx;
        this.mutableLiveDataError =mutableLiveDataError;
        this.mutableLiveData = mutableLiveData;
        preferences =new MyCCSharedPreference(ctx);
        // Read once here; TryWithAuth replaces it after logging in.
        Token =preferences.getAccessToken();
    }
    @Override
    public void run() {
       try {
           // The cached value is posted before any network work, so observers can show old data at
           // once. Because postValue keeps only the latest pending value, a fresh result posted
           // before the main thread runs can replace the cached one before it is delivered.
           LoadCache();
            WebServices services = new WebServices();
            if (services.IsNetwork(Ctx))
            {
                if(!Token.isExpired())
                {
                    try
                    {
                        BillingInfoResponse data  =services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/billing", BillingInfoResponse.class, Token.getAccessToken());

                        if(data!=null)
                        {
                            ReturnOk(data);
                        }
                        else
                        {
                            // A null body is wrapped in an ExpClass with status 404 so it goes
                            // through the same error path as a server failure.
                            ReturnErr(new ExpClass(404,"No data returned."));
                        }
                    }catch (ExpClass ec)
                    {

                        if (ec.Status==401)
                        {
                            TryWithAuth();
                        }
                        else
                        {
                            ReturnErr(ec);
                        }
                    }
                    catch (Exception mex)
                    {
                        // A failure that is not an ExpClass goes to the generic overload, which
                        // posts a fixed code instead of a status.
                        ReturnErr(mex);
                    }
                }
                else
                {
                    TryWithAuth();
                }
            }
            else
            {
                ReturnErr(new ExpClass(99,"No network available."));
            }
        }
        catch (Exception exm)
        {
            // exm is declared as Exception, so this always calls the generic overload, even when
            // the thrown object is an ExpClass.
            ReturnErr(exm);
        }
    }
    /**
     * An ExpClass from the login or the retry is reported with its status; any other exception
     * propagates to run's outer catch.
     */
    private void TryWithAuth() {
        try {
            WebServices services = new WebServices();
            LoginResponse tokenData = services.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(tokenData.access_token, tokenData.expires_in, tokenData.token_type);
            preferences.setTokenData(Token);
            BillingInfoResponse data  =services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/billing", BillingInfoResponse.class, Token.getAccessToken());
            if (data != null) ReturnOk(data); else ReturnErr(new ExpClass(404, "No data returned."));
        } catch (ExpClass ex) {
            ReturnErr(ex);
        }
    }
    /**
     * Saves the data as the new cache first, then posts it to the billing LiveData if one was
     * supplied.
     */
    private void ReturnOk(BillingInfoResponse data)
    {
        BuildCache(data);
        if(data!=null)
        {
            if(mutableLiveData!=null)
            {
                mutableLiveData.postValue(data);
            }
        }
    }

    private void BuildCache(BillingInfoResponse data) {
        preferences.setBillingInfo(data);
    }

    private void LoadCache()
    {
        BillingInfoResponse data =preferences.getBillingInfo();
        if(data!=null){
            if(mutableLiveData!=null){
                mutableLiveData.postValue(data);
            }
        }
    }
    /**
     * Builds an ErrorResponse from the ExpClass Status and Number, posts it if an error LiveData
     * was supplied, and logs it under this class's run.
     */
    private void ReturnErr(ExpClass kx)
    {

        ErrorResponse errorResponse =new ErrorResponse(kx.Status,kx.Number);
        //Return err to caller
        if(mutableLiveDataError !=null)
        {
            mutableLiveDataError.postValue(errorResponse);
        }

        ExpClass.LogEXP(kx, this.getClass().getName() + ".run");
    }
    /**
     * Used for failures that carry no ExpClass status: posts an ErrorResponse with the fixed code
     * 18000 and Constants.WHAT_API_ERR, then logs the exception.
     */
    private void ReturnErr(Exception kx)
    {
        ErrorResponse errorResponse =new ErrorResponse(18000,Constants.WHAT_API_ERR);
        //Return err to caller
        if(mutableLiveDataError !=null)
        {
            mutableLiveDataError.postValue(errorResponse);
        }
        ExpClass.LogEX(kx, this.getClass().getName() + ".run");
    }
}
