/*
 * Fetches the answer to one help question on a background thread and posts it to a LiveData. The
 * constructor runs on the caller's thread and reads the saved access token from preferences. run
 * then checks connectivity and posts the question id with that token. On a 401 reply or an expired
 * token it logs in again with the stored service number and password, saves the new token, and
 * repeats the request once. Only a successful reply reaches answerResponseMutableLiveData; failure
 * paths end in ReturnErr with a numeric code.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.myconsumercellular.support.model.DeviceTypeRequest;
import com.dalsarel.networking.models.response.AnswerResponse;
import com.dalsarel.networking.models.response.LoginResponse;

public class GetAnswerThread extends Thread {
    private Context ctx;
    private int questionId;
    /**
     * Read once in the constructor, so a token saved elsewhere after construction is not used;
     * TryWithAuth replaces it after a fresh login.
     */
    private AccessToken Token;
    private MyCCSharedPreference preferences;
    private MutableLiveData<AnswerResponse> answerResponseMutableLiveData;
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData;

    public GetAnswerThread(Context ctx, MutableLiveData<AnswerResponse> answerResponseMutableLiveData,
                           MutableLiveData<ErrorResponse> errorResponseMutableLiveData, int questionId) {
        this.ctx = ctx;
        preferences = new MyCCSharedPreference(ctx);
        Token = preferences.getAccessToken();
        this.questionId = questionId;
        this.answerResponseMutableLiveData = answerResponseMutableLiveData;
        this.errorResponseMutableLiveData = errorResponseMutableLiveData;
    }


    /**
     * Runs on the new thread after start(); calling run directly would make the network calls on
     * the caller's thread.
     */
    public void run()
    {
        try
        {
            WebServices services = new WebServices();
            if (services.IsNetwork(ctx))
            {
                // An expired token skips the first request and goes straight to TryWithAuth.
                if (!Token.isExpired())
                {
                    try
                    {
                        AnswerResponse answerResponse  = services.CallPostApi("https://publicapi.carrier.example/Mobile/v1/help/answer",new DeviceTypeRequest(questionId), AnswerResponse.class, Token.getAccessToken());
                        if(answerResponse !=null)
                        {
                            ReturnOk(answerResponse);
                        }
                        else
                        {
                            // A null body from the service is reported as 404.
                            ReturnErr(404);
                        }
                    }
                    catch (ExpClass ec)
                    {
                        // Only a 401 leads to a re-login and retry; any other ExpClass status is
                        // passed on unchanged as the error code.
                        if (ec.Status==401)
                        {
                            TryWithAuth();
                        }
                        else
                        {
                            ReturnErr(ec.Status);
                        }
                    }
                    catch (Exception exdown)
                    {
                        ReturnErr(500);
                    }
                }
                else
                {
                    TryWithAuth();
                }
            }
            else
            {
                // Without a network no request is made and code 99 is reported.
                ReturnErr(99);
            }
        }
        catch (Exception exm)
        {
            // Catches failures outside the inner try, such as a null token at the expiry check or
            // a non-ExpClass exception from TryWithAuth, then logs them and reports 98.
            ExpClass.LogEX(exm, this.getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    /**
     * Logs in with the stored credentials and saves the new token so later requests reuse it. It
     * then retries the answer request once; a 401 here is reported with its status rather than
     * retried again.
     */
    private void TryWithAuth()
    {
        try
        {
            WebServices services = new WebServices();
            LoginResponse tokenData = services.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(tokenData.access_token, tokenData.expires_in, tokenData.token_type);
            preferences.setTokenData(Token);
            AnswerResponse answerResponse  = services.CallPostApi("https://publicapi.carrier.example/Mobile/v1/help/answer",new DeviceTypeRequest(questionId), AnswerResponse.class, Token.getAccessToken());
            if (answerResponse != null) ReturnOk(answerResponse); else ReturnErr(404);
        }
        catch (ExpClass ex)
        {
            ReturnErr(ex.Status);
        }
    }



    private void ReturnErr(int errNumber)
    {
        //Errors are not reported to the caller
    }

    private void ReturnOk(AnswerResponse answerResponse)
    {
        //Return the answer to the caller
        if(answerResponseMutableLiveData !=null)
        {
            if(answerResponseMutableLiveData !=null)
            {
                answerResponseMutableLiveData.postValue(answerResponse);
            }
        }

    }
}
