/*
 * getDatabase returns one shared instance per process, built on the first call with double-checked
 * locking. Every repository gets its DAOs from this instance.
 */
package com.dalsarel.persistance;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalsarel.persistance.dao.ChatDao;
import com.dalsarel.persistance.dao.CustomerDao;
import com.dalsarel.persistance.dao.LineUsageDao;
import com.dalsarel.persistance.model.ChatEntity;
import com.dalsarel.persistance.model.CustomerEntity;
import com.dalsarel.persistance.model.LineUsageEntity;

/**
 * The app's one database. Room finds UserRoomDatabase_Impl by name.
 */
@Database(entities = {CustomerEntity.class, LineUsageEntity.class, ChatEntity.class}, version = 1, exportSchema = false)
public abstract class UserRoomDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "user_database";
    // volatile, so a thread that reads INSTANCE outside the lock sees a fully built database.
    private static volatile UserRoomDatabase INSTANCE;

    public abstract CustomerDao customerDao();

    public abstract LineUsageDao lineUsageDao();

    public abstract ChatDao chatDao();

    public static UserRoomDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (UserRoomDatabase.class) {
                // Checked again under the lock, because another thread may have built the database
                // while this one waited.
                if (INSTANCE == null) {
                    // Passing the application context keeps the database from holding on to an
                    // activity. fallbackToDestructiveMigration drops and recreates the tables,
                    // losing their rows, when the stored version differs and no migration is
                    // given.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), UserRoomDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
