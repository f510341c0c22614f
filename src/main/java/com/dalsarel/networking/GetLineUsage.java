/*
 * Fetches per-line usage from the line usage endpoint on a worker thread, stores each line's
 * figures in the local Room table and posts the list to the supplied live data. The constructor
 * reads the stored access token and opens the database. run then checks the network and the
 * token's expiry and calls the API; on a 401 or an expired token it hands over to TryWithAuth,
 * which logs in with the stored service number and password, saves the new token and repeats the
 * call once. Success goes through ReturnOk, which writes the database before posting; the failure
 * paths handled in this class end in ReturnErr, which posts null.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.LineInfo;
import com.dalsarel.networking.models.response.LineUsageResponse;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.persistance.UserRoomDatabase;
import com.dalsarel.persistance.dao.LineUsageDao;
import com.dalsarel.persistance.model.LineUsageEntity;
import com.dalsarel.util.Constants;

import java.util.List;

public class GetLineUsage extends Thread
{

    private Context LocalContext;
    private UserRoomDatabase db;
    private MyCCSharedPreference preferences;
    /**
     * Read once in the constructor; TryWithAuth replaces it after a fresh login, so the retry
     * carries the new token.
     */
    private AccessToken Token;
    private MutableLiveData<List<? extends LineInfo>> mutableLiveData;

    public GetLineUsage(Context Ctx, MutableLiveData<List<? extends LineInfo>> mutableLiveData)
    {
        LocalContext = Ctx;
        this.mutableLiveData = mutableLiveData;
        preferences = new MyCCSharedPreference(Ctx);
        // The token is taken when the thread is built, not when it starts; run only uses this
        // field, so a login saved by another thread in between is not seen.
        Token = preferences.getAccessToken();
        db = UserRoomDatabase.getDatabase(Ctx);
    }


    public void run()
    {
        LineUsageResponse LUResponse;


        try
        {
            WebServices wsrv = new WebServices();
            // Without a network no request is made and code 99 is reported.
            if (wsrv.IsNetwork(LocalContext))
            {
                // An expired token skips the first request and goes straight to a fresh login.
                if (!Token.isExpired())
                {
                    try
                    {
                        LUResponse = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/lineusage", LineUsageResponse.class, Token.getAccessToken());
                        if (LUResponse != null)
                        {
                            ReturnOk(LUResponse);
                        }
                        else
                            ReturnErr(404);
                    } catch (ExpClass kx)
                    {
                        // Only a 401 leads to a new login; any other ExpClass status is passed on
                        // unchanged, e.g. a 403 becomes ReturnErr(403).
                        if (kx.Status == 401)
                        {
                            // An exception other than ExpClass thrown from TryWithAuth here
                            // escapes this catch clause, reaches the outer catch and ends as code
                            // 98.
                            TryWithAuth();
                        }
                        else
                            ReturnErr(kx.Status);
                    } catch (Exception ex)
                    {
                        // A failure of the first request that is not an ExpClass is reported as
                        // code 500.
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
            // Logged under this class name with a ".run" suffix before code 98 is reported.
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
            LineUsageResponse LUResponse;
            // Logs in again with the credentials kept in preferences. The new token is saved
            // before the retry, so threads built afterwards read it instead of logging in again.
            Token_Response = wsrv.CallLoginApi("https://publicapi.wireless.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(Token_Response.access_token, Token_Response.expires_in, Token_Response.token_type);
            preferences.setTokenData(Token);
            // Only one retry is made: a 401 here is caught below and reported, not retried.
            LUResponse = wsrv.CallGetApi("https://publicapi.wireless.example/Mobile/v1/lineusage", LineUsageResponse.class, Token.getAccessToken());
            ReturnOk(LUResponse);
        }
        catch (ExpClass kx)
        {
            ReturnErr(kx.Status);
        }
    }


    private void ReturnOk(LineUsageResponse loResp)
    {
        // The database is written first, on this worker thread, so the rows are current before
        // observers react to the posted list.
        UpdateDatabase(loResp);
        Message message = Message.obtain();
        message.what = Constants.WHAT_GET_LINE_USAGE;
        message.obj = loResp.lineUsage;
        // postValue hands the list to the main thread; if several posts arrive before it runs,
        // observers see only the last one.
        mutableLiveData.postValue(loResp.lineUsage);
    }

    // Stores the usage of every line.
    private void UpdateDatabase(LineUsageResponse loResp) {

        // Upserts by service number. A line not yet stored is inserted with only its number, then
        // every line is updated with the six usage fields, so a number that appears twice in one
        // response ends up with its later figures.
        LineUsageDao dao = db.lineUsageDao();
        for(LineUsageResponse.LineModel nwEntity: loResp.lineUsage) {
            LineUsageEntity existingLocalUsage = dao.getLineUsages(nwEntity.serviceNumber());
            if(existingLocalUsage == null) {
                existingLocalUsage = new LineUsageEntity(nwEntity.serviceNumber());
                dao.insert(existingLocalUsage);
            }
            existingLocalUsage.voiceUsage = nwEntity.voiceUsage();
            existingLocalUsage.textUsage = nwEntity.textUsage();
            existingLocalUsage.dataUsageKB = nwEntity.dataUsageKB();
            existingLocalUsage.projectedVoiceUsage = nwEntity.projectedVoiceUsage();
            existingLocalUsage.projectTextUsage = nwEntity.projectTextUsage();
            existingLocalUsage.projectedDataUsageKB = nwEntity.projectedDataUsageKB();
            dao.update(existingLocalUsage);
        }
    }

    private void ReturnErr(int errCd)
    {
        Message message = Message.obtain();
        message.what = Constants.WHAT_GET_LINE_USAGE_ERR;
        message.arg1 = errCd;
        // Observers get null for every error code, so they can only tell that the fetch failed.
        mutableLiveData.postValue(null);
    }
}
