/*
 * Uploads user metadata on a background thread, using the cached token or, when it is expired or
 * rejected with 401, logging in again with stored credentials and retrying once. No result is
 * delivered to any caller: success only calls setMetaDateNeeded on the preferences, and failures
 * leave preferences unchanged.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.os.Message;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.MetaDataRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.util.Constants;

public class SendMetaDataThread extends Thread {
    private MetaDataRequest Metadata;
    private Context LocalContext;
    private AccessToken Token;
    private MyCCSharedPreference preferences;

    public SendMetaDataThread(Context con, MetaDataRequest data) {
        LocalContext = con;
        Metadata = data;
        preferences = new MyCCSharedPreference(con);
        Token = preferences.getAccessToken();
    }

    public void run() {
        try {
            WebServices ws = new WebServices();
            if (ws.IsNetwork(LocalContext)) {
                // The token is read once in the constructor; an expired one goes straight to a
                // fresh login.
                if (!Token.isExpired()) {
                    try {
                        // Success is assumed when the call returns without throwing; no response
                        // is read.
                        ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/usermetrics", Metadata, Token.getAccessToken());
                        ReturnOk();
                    } catch (ExpClass ex) {
                        if (ex.Status == 401) { //Unauthorized
                            TryWithAuth();
                        } else
                            ReturnErr(ex.Status);
                    } catch (Exception ex) {
                        ReturnErr(500);
                    }
                } else
                    TryWithAuth();
            } else
                ReturnErr(99);
        } catch (Exception e) {
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void TryWithAuth() {
        try {
            WebServices ws = new WebServices();
            LoginResponse login = ws.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(login.access_token, login.expires_in, login.token_type);
            preferences.setTokenData(Token);
            ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/usermetrics", Metadata, Token.getAccessToken());
            ReturnOk();
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    /**
     * Marking through preferences is the only visible effect of success.
     */
    private void ReturnOk() {
        Message msg = Message.obtain();
        msg.what = Constants.WHAT_POST_META;
        preferences.setMetaDateNeeded();
    }

    /**
     * On failure preferences are not touched, so the setMetaDateNeeded mark keeps its earlier
     * state.
     */
    private void ReturnErr(int status) {
        Message msg = Message.obtain();
        msg.what = Constants.WHAT_POST_META;
        msg.arg1 = status;
    }
}
