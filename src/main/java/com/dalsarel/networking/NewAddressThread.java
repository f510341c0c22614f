/*
 * Posts an E911 address request on a background thread and reports the outcome to a Messenger, so
 * the receiving Handler gets it on its own thread. Token handling matches the other request
 * threads: the cached token is used unless expired, and an expired token or a 401 leads to a login
 * with stored credentials, a saved token and one retry. The response body is ignored; success
 * means CallPostApi returned without throwing.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.E911AddressRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.util.Constants;

public class NewAddressThread extends Thread {
    private E911AddressRequest Address;
    private Context LocalContext;
    private AccessToken Token;
    private MyCCSharedPreference preferences;
    private Messenger Callback;

    public NewAddressThread(Context con, E911AddressRequest address, Messenger ui) {
        LocalContext = con;
        Callback = ui;
        Address = address;
        preferences = new MyCCSharedPreference(con);
        Token = preferences.getAccessToken();
    }

    public void run() {
        try {
            WebServices ws = new WebServices();
            if (ws.IsNetwork(LocalContext)) {
                if (!Token.isExpired()) {
                    try {
                        ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/line", Address, Token.getAccessToken());
                        ReturnOk();
                    } catch (ExpClass ex) {
                        if (ex.Status == 401) { //Unauthorized
                            TryWithAuth();
                        } else
                            ReturnErr(ex.Status);
                    } catch (Exception ex) {
                        // Failures from the call that are not ExpClass are sent as status 500 in
                        // arg1.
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
            ws.CallPostApi("https://publicapi.carrier.example/Mobile/v1/line", Address, Token.getAccessToken());
            ReturnOk();
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    /**
     * Success carries only what set to WHAT_POST_E911; with a null Callback nobody is notified.
     */
    private void ReturnOk() {
        try {
            Message msg = Message.obtain();
            msg.what = Constants.WHAT_POST_E911;
            if (Callback != null)
                Callback.send(msg);
        } catch (RemoteException e) {
            // RemoteException means the receiving side is gone; it is logged and the message is
            // not sent again.
            ExpClass.LogEX(e, getClass().getName() + ".run");
        }
    }

    /**
     * Every failure shares WHAT_E911_ERR, so the receiver tells them apart by arg1, e.g. 99 when
     * IsNetwork reported no network or 98 for an unexpected exception in run.
     */
    private void ReturnErr(int status) {
        try {
            Message msg = Message.obtain();
            msg.what = Constants.WHAT_E911_ERR;
            msg.arg1 = status;
            if (Callback != null)
                Callback.send(msg);
        } catch (RemoteException e) {
            ExpClass.LogEX(e, getClass().getName() + ".run");
        }
    }
}
