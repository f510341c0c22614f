/*
 * Performs a fresh login on a background thread for a given service number and password, without
 * reusing any cached token. run checks connectivity, then TryWithAuth clears locally stored
 * customer and line-usage rows when the number differs from the one in shared preferences, calls
 * the token endpoint and saves the new token to preferences, where the other request threads read
 * it in their constructors. Outcomes reach two LiveData holders through postValue, which hands the
 * value to the main thread: the login response on success, an ErrorResponse on failure.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Message;
import android.text.format.Formatter;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.persistance.UserRoomDatabase;
import com.dalsarel.util.Constants;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class LoginThread extends Thread {
    private String ServiceNumber;
    private String Password;
    private Context LocalContext;
    private AccessToken Token;
    private MyCCSharedPreference preferences;
    private MutableLiveData<LoginResponse> mutableLiveData;
    private MutableLiveData<ErrorResponse> errorLiveData;

        /**
         * Either LiveData argument may be null; a result meant for a null holder is dropped.
         */
        public LoginThread(Context con, String number, String password, MutableLiveData<LoginResponse> liveData, MutableLiveData<ErrorResponse> errorLiveData) {
        LocalContext = con;
        this.mutableLiveData = liveData;
        this.errorLiveData = errorLiveData;
        preferences = new MyCCSharedPreference(con);
        Token = preferences.getAccessToken();
        ServiceNumber = number;
        Password = password;
    }

    public void run() {
        try {
            WebServices ws = new WebServices();
            if (ws.IsNetwork(LocalContext)) {
                TryWithAuth();
            } else
                ReturnErr(99);
        } catch (Exception e) {
            // Any exception that TryWithAuth does not catch ends here and is reported as status 98
            // after logging, including a NumberFormatException from parseLong when the number
            // holds no digits.
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void TryWithAuth() {
        try {
            WebServices ws = new WebServices();
            // Before logging in as a different number, cached rows for the previous account are
            // cleared; the delete key is the number with every non-digit removed, e.g. "(555)
            // 123-4567" becomes 5551234567.
            if (!preferences.getServiceNumber().equals(ServiceNumber)) {
                UserRoomDatabase.getDatabase(LocalContext).customerDao().deleteAll(Long.parseLong(ServiceNumber.replaceAll("\\D","")));
                UserRoomDatabase.getDatabase(LocalContext).lineUsageDao().deleteAll();
            }
            LoginResponse login = ws.CallLoginApi("https://publicapi.carrier.example/Token", ServiceNumber, Password);
            Token = new AccessToken(login.access_token, login.expires_in, login.token_type);
            // Saving the token lets threads built afterwards pick it up from preferences.
            preferences.setTokenData(Token);
            ReturnOk(login);
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        }
    }

    private void ReturnOk(LoginResponse login) {
        Message msg = Message.obtain();
        msg.what = Constants.WHAT_POST_LOGIN;
        msg.obj = login;
            if (mutableLiveData != null) {
                mutableLiveData.postValue(login);
            }
    }

    private void ReturnErr(int status) {
        ErrorResponse error = new ErrorResponse();
        error.status = status;
        // Only 400 and 404 set whatError; any other status, such as 99 or 98, is posted with just
        // status set, so whatError keeps whatever ErrorResponse starts it with.
        if (status == 400) {
            error.whatError = Constants.WHAT_LOGIN_ERR;
        } else if (status == 404) {
            // For 404 the device's Wi-Fi IPv4 address is formatted in dotted form and logged to
            // Crashlytics together with the service number before the error is posted.
            WifiManager wifiManager = (WifiManager) LocalContext.getSystemService(Context.WIFI_SERVICE);
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            String ipAddressString = Formatter.formatIpAddress(ipAddress);
            error.whatError = Constants.WHAT_NO_API_ERR;
            FirebaseCrashlytics.getInstance().log("Error: https://publicapi.carrier.example/Token ServiceNumber: " + ServiceNumber + " IP: " + ipAddressString);
        }

    if (errorLiveData != null) {
            errorLiveData.postValue(error);
        }
    }
}
