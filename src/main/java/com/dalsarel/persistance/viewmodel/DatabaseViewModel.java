/*
 * Lets UI code read the stored customer and chat records and write line-usage records through the
 * UserRepository and LineUsageRepository built from the Application. The service number is read
 * from private preferences once, at construction, and both getUser and getChat query by that
 * cached value.
 */
package com.dalsarel.persistance.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dalsarel.persistance.LineUsageRepository;
import com.dalsarel.persistance.UserRepository;
import com.dalsarel.persistance.model.ChatEntity;
import com.dalsarel.persistance.model.CustomerEntity;
import com.dalsarel.persistance.model.LineUsageEntity;

import static com.dalsarel.util.Constants.CCI_PREF_KEY;
import static com.dalsarel.util.Constants.SERVICE_NUMBER_KEY;

public class DatabaseViewModel extends AndroidViewModel {
    private UserRepository userRepository;
    private LineUsageRepository lineUsageRepository;
    /**
     * Java runs this initializer right after super(application) returns, so getApplication()
     * already works. The value is fixed for this instance's lifetime, and later preference changes
     * are not seen.
     */
    private long serviceNumber = getServiceNumber();

    public DatabaseViewModel(Application application) {
        super(application);
        userRepository = new UserRepository(application);
        lineUsageRepository = new LineUsageRepository(application);
    }

    public LiveData<CustomerEntity> getUser() {
        return userRepository.getUser(serviceNumber);
    }
    public LiveData<ChatEntity> getChat() {
        return userRepository.getChat(serviceNumber);
    }

    public void insert(CustomerEntity customerEntity) {
        userRepository.insert(customerEntity);
    }

    /** Unchecked function. Can check if a lineEntity exists at serviceNumber to reduce unsuccessful
     * database transactions.
     *
     * @param usage to insert
     */
    public void insertLineUsage(LineUsageEntity usage) {
        lineUsageRepository.insert(usage);
    }

    /** Unchecked function. Can check if a lineEntity exists at serviceNumber to reduce unsuccessful
     * database transactions.
     *
     * @param usage to update
     */
    public void updateLineUsage(LineUsageEntity usage) {
        lineUsageRepository.update(usage);
    }

    public void deleteAll() {
        lineUsageRepository.deleteAll();
    }

    /**
     * The parameter shadows the field, so this deletes by the caller's number, not the cached one.
     */
    public void deleteAll(long serviceNumber) {
        lineUsageRepository.deleteAll(serviceNumber);
    }

    public long getServiceNumber() {
        SharedPreferences ccPrefs = getApplication().getSharedPreferences(CCI_PREF_KEY, Context.MODE_PRIVATE);
        long serviceNumber = 0L;
        try {
            String strServiceNumber = ccPrefs.getString(SERVICE_NUMBER_KEY, "");
            // Stripping non-digits turns "12-34" into "1234", which parses to 1234. A missing key
            // gives "", and a number too large for a long also fails. In both cases parseLong
            // throws, the catch swallows it, and 0 is returned.
            serviceNumber = Long.parseLong(strServiceNumber.replaceAll("\\D", ""));
        } catch (Exception e) {
            // Something failed, return dud value
        }
        return  serviceNumber;
    }
}
