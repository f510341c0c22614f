/*
 * Fetches the signed-in customer's profile in the background, stores it in the Room customer table
 * and posts it to a LiveData. The token is read from preferences at construction. run checks the
 * network and calls the customer endpoint; on a 401 or an expired token it logs in again, saves
 * the token and retries once. A successful reply updates or creates the row for the service number
 * before it is posted, and failures post null instead.
 */
package com.dalsarel.networking;

import android.content.Context;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.myconsumercellular.dagger.MyCCSharedPreference;
import com.dalsarel.networking.models.response.CustomerInfoResponse;
import com.dalsarel.networking.models.response.LoginResponse;
import com.dalsarel.persistance.UserRoomDatabase;
import com.dalsarel.persistance.dao.CustomerDao;
import com.dalsarel.persistance.model.CustomerEntity;
import com.dalsarel.util.Constants;

public class GetCustomerThread extends Thread {
    private Context LocalContext;
    private AccessToken Token;
    private MutableLiveData<CustomerInfoResponse> mutableLiveData;
    private MyCCSharedPreference preferences;
    private UserRoomDatabase db;
    /**
     * data must not be null, because ReturnOk and ReturnErr post to it without checking.
     */
    public GetCustomerThread(Context ctx, MutableLiveData<CustomerInfoResponse> data) {
        LocalContext = ctx;
        this.mutableLiveData = data;
        preferences =new MyCCSharedPreference(ctx);
        Token =preferences.getAccessToken();
        db =UserRoomDatabase.getDatabase(ctx);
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
                        CustomerInfoResponse data = services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/customer", CustomerInfoResponse.class, Token.getAccessToken());
                        if(data !=null)
                        {
                            ReturnOk(data);
                        }
                        else
                        {
                            ReturnErr(404);
                        }
                    }
                    catch (ExpClass ec) {
                        // Only a 401 leads to a retry; other statuses are passed on as the error
                        // code.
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
            ExpClass.LogEX(exm, this.getClass().getName() + ".run");
            // Reached by failures outside the inner try, such as a non-ExpClass exception after a
            // re-login; they are logged and reported as 98.
            ReturnErr(98);
        }
    }
    /**
     * Only null reaches observers; errNumber is not posted.
     */
    private void ReturnErr(int errNumber) {
        Message msgErr = Message.obtain();
        msgErr.what = Constants.WHAT_CUSTOMER_ERR;
        msgErr.arg1 = errNumber;
        mutableLiveData.postValue(null);
    }

    /**
     * Logs in with the stored credentials, saves the new token, then repeats the customer request
     * once; an ExpClass from either call is reported with its status.
     */
    private void TryWithAuth()
    {
        try {
            WebServices services = new WebServices();
            LoginResponse tokenData = services.CallLoginApi("https://publicapi.carrier.example/Token", preferences.getServiceNumber(), preferences.getPassword());
            Token = new AccessToken(tokenData.access_token, tokenData.expires_in, tokenData.token_type);
            preferences.setTokenData(Token);
            CustomerInfoResponse data = services.CallGetApi("https://publicapi.carrier.example/Mobile/v1/customer", CustomerInfoResponse.class, Token.getAccessToken());
            ReturnOk(data);
        }catch (ExpClass ex)
        {
            ReturnErr(ex.Status);
        }
    }

    private void ReturnOk(CustomerInfoResponse data)
    {
        // The row is written before posting, so it is current when observers react.
        UpdateDatabase(data);
        Message msg = Message.obtain();
        msg.what = Constants.WHAT_GET_CUSTOMER;
        msg.obj = data;
        mutableLiveData.postValue(data);
    }

   /**
    * The stored service number must parse as a long, or Long.parseLong throws
    * NumberFormatException. On the first attempt run's inner catch reports that as 500; after a
    * re-login, run's outer catch reports it as 98.
    */
   public void UpdateDatabase(CustomerInfoResponse data)
    {
        CustomerDao customerDao =db.customerDao();
        Long lServiceNumber = Long.parseLong(preferences.getServiceNumber());
        CustomerEntity customerEntity =customerDao.getUser(lServiceNumber);
        if(customerEntity==null)
        {
            customerEntity = new CustomerEntity(lServiceNumber);
            // The new row is inserted first so the update below has a row to change. The name,
            // type, flags and address fields are then copied onto it and saved.
            customerDao.insert(customerEntity);
        }
        customerEntity.name =data.firstName;
        customerEntity.last =data.lastName;
        customerEntity.customer_type =data.customerType;
        customerEntity.grandpad =data.isGrandPad;
        customerEntity.e911 =data.isE911Line;
        customerEntity.addressLine1 =data.addressLine1;
        customerEntity.addressLine2 =data.addressLine2;
        customerEntity.city =data.city;
        customerEntity.state =data.state;
        customerEntity.zipcode =data.zipcode;
        customerDao.update(customerEntity);
    }
}
