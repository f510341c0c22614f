/*
 * Fetches Aarp info for one LiveData holder, first posting the copy cached in MyCCSharedPreference
 * and then the server's reply. run follows the same path as the payment threads: a network check,
 * a token expiry check and one call, with a fresh login, saved token and single retry on expiry or
 * a 401. A successful reply overwrites the cache before it is posted. Failures are only logged, so
 * no error value reaches observers, who keep the cached data if there is any.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.AarpInfo;
import com.dalsarel.networking.models.response.AarpInfoResponse;
import com.dalsarel.networking.models.response.LoginResponse;

public class GetAarpThread extends Thread {

    private final MutableLiveData<AarpInfo> mutableLiveData;
    private final Context Ctx;
    private AccessToken Token;
    private final MyCCSharedPreference preferences;
    public GetAarpThread(Context ctx, MutableLiveData<AarpInfo> AarpData) {
        Ctx = ctx;
        mutableLiveData = AarpData;
        preferences = new MyCCSharedPreference(ctx);
        Token = preferences.getAccessToken();
    }
    public void run() {
        try {
            // Posting the cache first shows data even offline or on failure. Since postValue
            // coalesces pending values, observers may see only the fresh reply if it arrives
            // quickly.
            LoadCache();
            WebServices mywebServices = new WebServices();
            if (mywebServices.IsNetwork(Ctx)) {
                if (!Token.isExpired()) {
                    try {
                        AarpInfoResponse rv = mywebServices.CallGetApi("https://publicapi.mobilecarrier.example/Mobile/v1/aarp", AarpInfoResponse.class, Token.getAccessToken());
                        if (rv != null) {ReturnOk(rv);}
                        else {ReturnErr(new ExpClass(404, "No data returned."));}
                    } catch (ExpClass kx) {
                        if (kx.Status == 401) TryWithAuth();
                        else {ReturnErr(kx);}
                    } catch (Exception e) {ReturnErr(e);}
                } else {TryWithAuth();}
            } else {ReturnErr(new ExpClass(99, "No network available."));}
        } catch (Exception e){
            // Non-ExpClass failures, including those from TryWithAuth, end here and are only
            // logged.
            ReturnErr(e);
        }
    }
    private void TryWithAuth(){
        try {
            WebServices mywebServices = new WebServices();
            LoginResponse loginresponse = mywebServices.CallLoginApi("https://publicapi.mobilecarrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(loginresponse.access_token, loginresponse.expires_in, loginresponse.token_type);
            preferences.setTokenData(Token);
            AarpInfoResponse rv = mywebServices.CallGetApi("https://publicapi.mobilecarrier.example/Mobile/v1/aarp", AarpInfoResponse.class, Token.getAccessToken());
            if (rv != null) {ReturnOk(rv);}
            else {ReturnErr(new ExpClass(404, "No data returned."));}
        } catch (ExpClass kx) {
            // A second 401 or a failed login is logged with no further retry.
            ReturnErr(kx);
        }
    }
    private void ReturnOk(AarpInfoResponse rv){
        // The cache is written before observers are notified.
        BuildCache(rv);
        // The cache is updated even when no LiveData holder was given.
        if ((rv != null) && (mutableLiveData != null)) mutableLiveData.postValue(rv);
    }
    private void BuildCache(AarpInfoResponse rv){
        preferences.setAarpInfo(rv);
    }
    private void LoadCache(){
        AarpInfoResponse res = preferences.getAarpInfo();
        // Nothing is posted when no cached copy exists.
        if ((res != null) && (mutableLiveData != null)) mutableLiveData.postValue(res);
    }
    private void ReturnErr(ExpClass kx){
        ExpClass.LogEXP(kx, this.getClass().getName() + ".run");
    }
    private void ReturnErr(Exception ex){
        ExpClass.LogEX(ex, this.getClass().getName() + ".run");
    }
}
