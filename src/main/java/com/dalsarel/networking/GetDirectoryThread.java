/*
 * Fetches the support directory of service phone lines and web addresses and stores each entry in
 * shared preferences before posting the response. Unlike the Context-based threads in this
 * package, it gets the token, credentials and network check through MyCCRepository. run follows
 * the same sequence as the others: a network check, a request with the saved token, and one
 * re-login and retry on a 401 or an expired token. Failures post null to the LiveData.
 */
package com.dalsarel.networking;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.networking.models.response.DirectoryResponse;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.persistance.SharedPreferencesRepository;
import com.dalsarel.repository.MyCCRepository;

public class GetDirectoryThread extends Thread  {
    private AccessToken Token;
    private MutableLiveData<DirectoryResponse> mutableLiveData;
   private MyCCRepository repository;

    public GetDirectoryThread(MyCCRepository repository, MutableLiveData<DirectoryResponse> data) {
        this.mutableLiveData =data;
        this.repository =repository;
        // Read once here, so a token saved elsewhere after construction is not used.
        Token =repository.getSharedPreferenceRepository().getAccessToken();
    }
    @Override
    public void run() {
        try {
            WebServices services = new WebServices();
            // Connectivity comes from the repository's network check, so this thread needs no
            // Context.
            if (repository.getNetworkRepository().IsNetwork())
            {
                if(!Token.isExpired())
                {
                    try
                    {
                        DirectoryResponse data  =services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/help/directory", DirectoryResponse.class, Token.getAccessToken());

                        if(data!=null)
                        {
                            ReturnOk(data);
                        }
                        else
                        {
                            ReturnErr(404);
                        }
                    }catch (ExpClass ec)
                    {

                        // Only a 401 leads to a re-login and retry; any other status is reported
                        // as is.
                        if (ec.Status==401)
                        {
                            TryWithAuth();
                        }
                        else
                        {
                            ReturnErr(ec.Status);
                        }
                    }
                    catch (Exception exDown)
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
                ReturnErr(99);
            }
        }
        catch (Exception exm)
        {
            ExpClass.LogEX(exm, this.getClass().getName() + ".run");
            // Catches failures outside the inner try, including non-ExpClass exceptions from
            // TryWithAuth, then logs them and reports 98.
            ReturnErr(98);
        }
    }

    /**
     * Logs in with the credentials from the repository's preferences, stores the new token there,
     * then repeats the directory request once.
     */
    private void TryWithAuth() {
        try {
            WebServices services = new WebServices();
            LoginResponse tokenData = services.CallLoginApi("https://publicapi.carrier.example/Token", repository.getSharedPreferenceRepository().getServiceNumber(), repository.getSharedPreferenceRepository().getPassword());
            Token = new AccessToken(tokenData.access_token, tokenData.expires_in, tokenData.token_type);
            repository.getSharedPreferenceRepository().setTokenData(Token);
            DirectoryResponse data  =services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/help/directory", DirectoryResponse.class, Token.getAccessToken());
            ReturnOk(data);
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    /**
     * Failures reach observers only as a posted null; errNumber is not delivered. mutableLiveData
     * must not be null.
     */
    private void ReturnErr(int errNumber) {
        Message msgErr = Message.obtain();
        msgErr.what = 202;
        msgErr.arg1 = errNumber;
        mutableLiveData.postValue(null);
    }
    private void ReturnOk(DirectoryResponse data)
    {
        // Preferences are updated before posting, so code that reads them after the post sees the
        // new values.
        UpdateSharedPreference(data);
        mutableLiveData.postValue(data);
    }

    /**
     * Copies the eleven directory fields, each through its own preference setter; several setters
     * are named differently from their response fields, such as usageServiceLine going to
     * setMainUsageLine.
     */
    public void UpdateSharedPreference(DirectoryResponse data)
    {
        SharedPreferencesRepository sharedPreferenceRepository=repository.getSharedPreferenceRepository();
        sharedPreferenceRepository.setMainServiceLine(data.mainServiceLine);
        sharedPreferenceRepository.setRsaServiceLine(data.rsaServiceLine);
        sharedPreferenceRepository.setMainUsageLine(data.usageServiceLine);
        sharedPreferenceRepository.setActivationServiceLine(data.activationServiceLine);
        sharedPreferenceRepository.setTestCallingNumber(data.testCallLine);
        sharedPreferenceRepository.setHomeSiteUrl(data.homeSiteWeb);
        sharedPreferenceRepository.setMyAccountWeb(data.myAccountWeb);
        sharedPreferenceRepository.setActivationWebURL(data.activationWeb);
        sharedPreferenceRepository.setSupportFAQURL(data.supportFaqWeb);
        sharedPreferenceRepository.setCCCompassSignupURL(data.ccCompassSignupWeb);
        sharedPreferenceRepository.setCCCompassManagementURL(data.ccCompassManageWeb);
    }
}
