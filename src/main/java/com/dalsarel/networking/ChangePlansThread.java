/*
 * Sends a plan change on a worker thread and posts either the reply, parsed as a
 * PlanChangeRequest, or an ErrorResponse to the two LiveData holders given by the caller. The
 * token and login credentials come from MyCCSharedPreference. run checks the network and the
 * token's expiry before one attempt; an expired token or a 401 reply leads to TryWithAuth, which
 * logs in, saves the fresh token and tries once more. ReturnErr maps statuses to plan-change error
 * kinds with an if chain.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.request.PlanChangeRequest;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.util.Constants;

public class ChangePlansThread extends Thread {
    private final MutableLiveData<PlanChangeRequest> mutableLiveData;
    private final MutableLiveData<ErrorResponse> mutableLiveDataError;
    private final Context Ctx;
    private AccessToken accessToken;
    private final PlanChangeRequest request;
    private final MyCCSharedPreference preferences;

    public ChangePlansThread(Context ctx, PlanChangeRequest newPlan, MutableLiveData<PlanChangeRequest> planChangeLiveData, MutableLiveData<ErrorResponse> errorResponseMutableLiveData) {
        this.Ctx = ctx;
        request = newPlan;
        preferences = new MyCCSharedPreference(ctx);
        accessToken = preferences.getAccessToken();
        mutableLiveData = planChangeLiveData;
        mutableLiveDataError = errorResponseMutableLiveData;
    }
    public void run() {
        try {
            // Built without a timeout argument, unlike the card payment thread.
            WebServices mywebServices = new WebServices();
            if (mywebServices.IsNetwork(Ctx)) {
                if (!accessToken.isExpired()) {
                    try {
                        PlanChangeRequest rv = mywebServices.CallPostApi("https://publicapi.mobilecarrier.example/Mobile/v1/plans", request, PlanChangeRequest.class, accessToken.getAccessToken());
                        if (rv != null) {
                            ReturnOk(rv);
                        } else {
                            ReturnErr(404);
                        }
                    } catch (ExpClass kx) {
                        // Only a 401 leads to a new login; any other status is mapped as it is.
                        if (kx.Status == 401) TryWithAuth();
                        else {
                            ReturnErr(kx.Status);
                        }
                    } catch (Exception e) {
                        // Failures that are not ExpClass become status 500.
                        ReturnErr(500);
                    }
                } else {
                    TryWithAuth();
                }
            } else {
                ReturnErr(99);
            }
        } catch (Exception e){
            // Non-ExpClass failures from the network check or from TryWithAuth land here and are
            // reported as 98.
            ExpClass.LogEX(e, this.getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void ReturnOk(PlanChangeRequest rv){
        if (mutableLiveData != null) mutableLiveData.postValue(rv);
    }
    private void TryWithAuth() {
        try {
            WebServices mywebServices = new WebServices();
            LoginResponse loginresponse = mywebServices.CallLoginApi("https://publicapi.mobilecarrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            accessToken = new AccessToken(loginresponse.access_token, loginresponse.expires_in, loginresponse.token_type);
            // Saved before the retry, so the fresh token outlives a failed plan change.
            preferences.setTokenData(accessToken);
            PlanChangeRequest rv = mywebServices.CallPostApi("https://publicapi.mobilecarrier.example/Mobile/v1/plans", request, PlanChangeRequest.class, accessToken.getAccessToken());
           if (rv != null) ReturnOk(rv); else ReturnErr(404);
        } catch (ExpClass kx) {
            // No further retry; a repeated 401 maps to the general plan-change error.
            ReturnErr(kx.Status);
        }
    }


    private void ReturnErr(int status){
        ErrorResponse er = new ErrorResponse();
        er.status = status;
        if (status == 406){
            er.whatError = Constants.WHAT_PLAN_ENROLLED_ERR;
        }else if (status == 403){
            er.whatError = Constants.WHAT_CHANGE_PLAN_CANCELED_ACC_ERR;
        }else if (status == 404){
            // Covers both a 404 status and a null reply, which run and TryWithAuth report as 404.
            er.whatError = Constants.WHAT_CHANGE_PLAN_REQUEST_PLAN_ERR;
        }else if (status == 412){
            er.whatError = Constants.WHAT_CHANGE_PLAN_UNALLOWED_ERR;
        }else if (status == 415){
            er.whatError = Constants.WHAT_CHANGE_PLAN_DATA_ERR;
        }else if (status == 417){
            er.whatError = Constants.WHAT_CHANGE_PLAN_DEFAULT_ERR;
        }else {
            // Catch-all for 99, 98, 500, 401 and any other unlisted status.
            er.whatError = Constants.WHAT_CHANGE_PLANS_ERR;
        }

        // Nothing is posted when the caller passed no error holder.
        if (mutableLiveDataError != null) mutableLiveDataError.postValue(er);

    }
}
