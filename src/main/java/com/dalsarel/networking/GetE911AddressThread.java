/*
 * Fetches the line's E911 address record in the background and posts it to a LiveData when one was
 * supplied. run checks connectivity and sends a request with the token read at construction. On a
 * 401 or an expired token it logs in with the stored credentials, saves the new token and retries
 * once. Only a successful reply is posted; on the error paths the LiveData is left unchanged.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.E911AddressResponse;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.util.Constants;

public class GetE911AddressThread  extends Thread {
    private Context LocalContext;
    private MyCCSharedPreference preferences;
    private AccessToken Token;
    private MutableLiveData<E911AddressResponse> e911AddressResponseMutableLiveData;
    public GetE911AddressThread(Context ctx, MutableLiveData<E911AddressResponse> e911AddressResponseMutableLiveData) {
        LocalContext = ctx;
        preferences =new MyCCSharedPreference(ctx);
        Token =preferences.getAccessToken();
        this.e911AddressResponseMutableLiveData =e911AddressResponseMutableLiveData;
    }

    public void run() {
        try {
            WebServices services = new WebServices();

            if (services.IsNetwork(LocalContext))
            {
                // An expired token skips the first request and goes straight to TryWithAuth.
                if (!Token.isExpired())
                {
                    try {
                        E911AddressResponse data = services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/line", E911AddressResponse.class, Token.getAccessToken());
                        if(data !=null)
                        {
                            ReturnOk(data);
                        }
                        else
                        {
                            // A null body is reported as 404.
                            ReturnErr(404);
                        }
                    }
                    catch (ExpClass ec) {
                        // Only a 401 leads to a retry; other statuses go to ReturnErr unchanged.
                        if (ec.Status == 401) {
                            TryWithAuth();
                        } else {
                            ReturnErr(ec.Status);
                        }
                    } catch (Exception mex) {
                        ReturnErr(500);
                    }
                }
                else
                {
                    TryWithAuth();
                }
            }else
            {
                ReturnErr(99);
            }
        } catch (Exception exm) {
            // Failures outside the inner try, including non-ExpClass exceptions from the login
            // path, are logged before 98 is reported.
            ExpClass.LogEX(exm, this.getClass().getName() + ".run");
            ReturnErr(98);
        }
    }
    private void ReturnErr(int errNumber) {
        Message msgErr = Message.obtain();
        msgErr.what = Constants.WHAT_E911_ERR;
        msgErr.arg1 = errNumber;
    }

    /**
     * The re-login and the retry share one try, so a 401 on the retry is reported with its status
     * rather than retried again.
     */
    private void TryWithAuth()
    {
        try {
            WebServices services = new WebServices();
            LoginResponse tokenData = services.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(tokenData.access_token, tokenData.expires_in, tokenData.token_type);
            preferences.setTokenData(Token);
            E911AddressResponse data = services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/line", E911AddressResponse.class, Token.getAccessToken());
            if (data != null) ReturnOk(data); else ReturnErr(404);
        }catch (ExpClass ex)
        {
            ReturnErr(ex.Status);
        }
    }

    private void ReturnOk(E911AddressResponse data)
    {
        // The LiveData is optional; without one the response is fetched and then dropped.
        if(e911AddressResponseMutableLiveData!=null)
        {
            e911AddressResponseMutableLiveData.postValue(data);
        }
    }
}
