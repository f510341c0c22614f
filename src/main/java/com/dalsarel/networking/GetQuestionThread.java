/*
 * Fetches the help questions on a worker thread by posting a DeviceTypeRequest to the questions
 * endpoint, and posts the parsed result to the question live data. run checks the network and the
 * token's expiry and sends the request. On a 401 or an expired token, TryWithAuth logs in with the
 * stored credentials, saves the new token and sends the request once more. Each failure path picks
 * an integer code and hands it to ReturnErr.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.myconsumercellular.support.model.DeviceTypeRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.networking.models.response.QuestionResponse;
import com.dalsarel.persistance.UserRoomDatabase;

public class GetQuestionThread extends Thread{

    private Context ctx;
    private MutableLiveData<QuestionResponse> questionResponseMutableLiveData;
    private MutableLiveData<ErrorResponse> errorResponseMutableLiveData;

    private MyCCSharedPreference preferences;
    private AccessToken Token;
    private UserRoomDatabase db;

    public  GetQuestionThread(Context Ctx, MutableLiveData<QuestionResponse> questionResponseMutableLiveData, MutableLiveData<ErrorResponse> errorResponseMutableLiveData) {
        ctx = Ctx;
        preferences = new MyCCSharedPreference(Ctx);
        Token = preferences.getAccessToken();
        db = UserRoomDatabase.getDatabase(Ctx);

        this.questionResponseMutableLiveData = questionResponseMutableLiveData;
        this.errorResponseMutableLiveData = errorResponseMutableLiveData;
    }

    public void run()
    {
        QuestionResponse  response;
        try
        {
            WebServices wsrv = new WebServices();
            if (wsrv.IsNetwork(ctx))
            {
                // An expired token skips the first request and goes straight to a fresh login.
                if (!Token.isExpired())
                {
                    try
                    {
                        // A new DeviceTypeRequest is built as the body on every call, for the
                        // first attempt and for the retry.
                        response = wsrv.CallPostApi("https://publicapi.wireless.example/Mobile/v1/help/questions",
                                new DeviceTypeRequest(),
                                QuestionResponse.class,
                                Token.getAccessToken());
                        if (response != null)
                        {
                            ReturnOk(response);
                        }
                        else
                            ReturnErr(404);
                    } catch (ExpClass kx)
                    {
                        // Only a 401 leads to a new login; any other ExpClass status is passed on
                        // as its code.
                        if (kx.Status == 401)
                        {
                            // If TryWithAuth throws something other than ExpClass, this catch
                            // clause cannot take it, so it reaches the outer catch and becomes
                            // code 98.
                            TryWithAuth();
                        }
                        else
                            ReturnErr(kx.Status);
                    } catch (Exception ex)
                    {
                        // Failures of the request that are not ExpClass map to code 500.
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
            // Logs under this class name with a ".run" suffix before code 98 is passed on.
            ExpClass.LogEX(ex, getClass().getName() + ".run");
            ReturnErr(98);
        }

    }

    private void TryWithAuth()
    {

        try
        {
            WebServices wsrv = new WebServices();
            LoginResponse Token_Response;
            QuestionResponse response;
            Token_Response = wsrv.CallLoginApi("https://publicapi.wireless.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(Token_Response.access_token, Token_Response.expires_in, Token_Response.token_type);
            // The fresh token is saved before the retry, so threads built afterwards can reuse it.
            preferences.setTokenData(Token);
            response = wsrv.CallPostApi("https://publicapi.wireless.example/Mobile/v1/help/questions",
                    new DeviceTypeRequest(),
                    QuestionResponse.class, Token.getAccessToken());
            // One retry only: a 401 from this call is caught below and turned into a code.
            if (response != null) ReturnOk(response); else ReturnErr(404);
        }
        catch (ExpClass kx)
        {
            ReturnErr(kx.Status);
        }
    }


    /**
     * Called on the worker thread; postValue delivers the response to observers on the main
     * thread.
     */
    private void ReturnOk(QuestionResponse loResp)
    {
        // Posts whatever was received. Both requests are checked for null before they get here.
        questionResponseMutableLiveData.postValue(loResp);
    }

    private void ReturnErr(int errCd)
    {
    }
}
