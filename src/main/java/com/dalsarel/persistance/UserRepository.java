/*
 * Reads return Room LiveData straight from the DAOs, while insert queues its write on WRITER and
 * returns at once. WRITER is package-wide, so LineUsageRepository's writes share its one thread
 * and its ordering.
 */
package com.dalsarel.persistance;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.dalsarel.persistance.dao.ChatDao;
import com.dalsarel.persistance.dao.CustomerDao;
import com.dalsarel.persistance.model.ChatEntity;
import com.dalsarel.persistance.model.CustomerEntity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Customer and chat rows for DatabaseViewModel. Reads are live data; writes run off the main thread.
 */
public class UserRepository {
    static final ExecutorService WRITER = Executors.newSingleThreadExecutor();
    private final CustomerDao customerDao;
    private final ChatDao chatDao;

    public UserRepository(Application application) {
        UserRoomDatabase db = UserRoomDatabase.getDatabase(application);
        customerDao = db.customerDao();
        chatDao = db.chatDao();
    }

    public LiveData<CustomerEntity> getUser(long serviceNumber) {
        // Room runs the query off the main thread and sends a new value whenever customer_table
        // changes. It sends null when no row has this id.
        return customerDao.findUserById(serviceNumber);
    }

    public LiveData<ChatEntity> getChat(long serviceNumber) {
        return chatDao.getChatLive(serviceNumber);
    }

    public void insert(final CustomerEntity customerEntity) {
        WRITER.execute(() -> customerDao.insert(customerEntity));
    }
}
