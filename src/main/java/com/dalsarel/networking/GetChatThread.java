/*
 * Fetches the help chat's open status and hours for the device's time zone and mirrors them into
 * the local Room database. When the constructor's refresh flag is set, run first posts the row
 * stored for the current service number. It then requests fresh data from the server, logging in
 * again and retrying once on a 401 or an expired token. A successful reply updates or creates the
 * database row before it is posted. Failures post null to the same LiveData, so observers must
 * treat null as an error. The server reply and the stored entity are both delivered as ChatInfo.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.ChatInfo;
import com.dalsarel.networking.models.response.ChatResponse;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.persistance.UserRoomDatabase;
import com.dalsarel.persistance.dao.ChatDao;
import com.dalsarel.persistance.model.ChatEntity;
import com.dalsarel.util.Constants;

import java.util.TimeZone;

public class GetChatThread extends Thread {
    private Context LocalContext;
    private AccessToken Token;
    private MyCCSharedPreference preferences;
    private UserRoomDatabase db;
    private boolean persistance;
    private MutableLiveData<ChatInfo> mutableLiveData;

    public GetChatThread(Context ctx, boolean refresh, MutableLiveData<ChatInfo> data) {
        LocalContext = ctx;
        this.mutableLiveData = data;
        preferences = new MyCCSharedPreference(ctx);
        Token = preferences.getAccessToken();
        db = UserRoomDatabase.getDatabase(ctx);
        // When true, run posts the stored row before going to the network.
        persistance = refresh;
    }

    public void run() {
        try {
            // The database read runs on this background thread. If nothing has been stored yet the
            // row can be null, and that null is posted.
            if (persistance)
                ReturnOKDB();
            WebServices services = new WebServices();
            if (services.IsNetwork(LocalContext)) {
                if (!Token.isExpired()) {
                    try {
                        // The body carries the device's default time zone ID, read when the
                        // request is made.
                        ChatResponse data = services.CallPostApi("https://publicapi.carrier.example/Mobile/v1/help/chat", new TimeRequest(TimeZone.getDefault().getID()), ChatResponse.class, Token.getAccessToken());
                        if (data != null) {
                            ReturnOk(data);
                        } else {
                            ReturnErr(404);
                        }
                    } catch (ExpClass ec) {
                        // Only a 401 triggers the re-login and retry; other statuses are passed to
                        // ReturnErr unchanged.
                        if (ec.Status == 401) {
                            TryWithAuth();
                        } else {
                            ReturnErr(ec.Status);
                        }
                    } catch (Exception mex) {
                        ReturnErr(500);
                    }
                } else {
                    TryWithAuth();
                }
            } else {
                ReturnErr(99);
            }
        } catch (Exception exm) {
            ExpClass.LogEX(exm, this.getClass().getName() + ".run");
            // Reached by failures outside the inner try, including non-ExpClass exceptions from
            // TryWithAuth; they are logged and reported as 98.
            ReturnErr(98);
        }
    }
       /**
        * Logs in with the stored credentials, saves the new token, then retries the chat request
        * once; an ExpClass from either call is reported with its status.
        */
       private void TryWithAuth() {
        try {
            WebServices services = new WebServices();
            LoginResponse tokenData = services.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(tokenData.access_token, tokenData.expires_in, tokenData.token_type);
            preferences.setTokenData(Token);
            ChatResponse data = services.CallPostApi("https://publicapi.carrier.example/Mobile/v1/help/chat", new TimeRequest(TimeZone.getDefault().getID()), ChatResponse.class, Token.getAccessToken());
            ReturnOk(data);
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }


    /**
     * Observers receive null for any failure; errNumber itself is not delivered through the
     * LiveData.
     */
    private void ReturnErr(int errNumber) {
        Message msgErr = Message.obtain();
        msgErr.what = Constants.WHAT_CHAT_ERR;
        msgErr.arg1 = errNumber;
        if (mutableLiveData != null) {
            mutableLiveData.postValue(null);
        }
    }

    private void ReturnOk(ChatResponse data) {
        // The database is updated synchronously before posting, so the stored row is current by
        // the time observers react.
        UpdateDatabase(data);
        Message msg = Message.obtain();
        msg.what = Constants.WHAT_GET_CHAT;
        msg.obj = data;
        if (mutableLiveData != null) {
            mutableLiveData.postValue(data);
        }
    }

    private void ReturnOKDB() {
        ChatEntity dbData = db.chatDao().getChat(preferences.getLongServiceNumber());
        if (mutableLiveData != null) {
            mutableLiveData.postValue(dbData);
        }
    }

    /**
     * Looks up the row keyed by the long service number and, if none exists, inserts a new one
     * built from that number so the update below has a row to change. It then copies the open flag
     * and the opening and closing times for weekdays, Saturday and Sunday, and saves them with
     * update.
     */
    private void UpdateDatabase(ChatInfo data)
    {
        ChatDao chatDao =db.chatDao();
        ChatEntity chatEntity =chatDao.getChat(preferences.getLongServiceNumber());
        if(chatEntity==null)
        {
            chatEntity = new ChatEntity(preferences.getLongServiceNumber());
            chatDao.insert(chatEntity);
        }
        chatEntity.chatOpen =data.getChatOpen();
        chatEntity.openSaturday =data.getOpenSaturday();
        chatEntity.openSunday =data.getOpenSunday();
        chatEntity.openWeekday =data.getOpenWeekday();
        chatEntity.shutSaturday =data.getShutSaturday();
        chatEntity.shutSunday =data.getShutSunday();
        chatEntity.shutWeekday =data.getShutWeekday();
        chatDao.update(chatEntity);
    }
    /**
     * Request body for the chat endpoint. As a non-static inner class, each instance holds a
     * reference to the enclosing thread.
     */
    public class TimeRequest{
        String timezone;
        public TimeRequest(String timezone) {
            this.timezone =timezone;
        }
    }
}
