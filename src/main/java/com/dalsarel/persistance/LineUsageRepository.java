/*
 * Each method hands its DAO call to UserRepository.WRITER, the single-thread executor shared with
 * customer writes, so writes from both repositories run one at a time in submission order. The
 * methods return before the write happens, so a read made right after a call may not see it yet.
 */
package com.dalsarel.persistance;

import android.app.Application;

import com.dalsarel.persistance.dao.LineUsageDao;
import com.dalsarel.persistance.model.LineUsageEntity;

/**
 * Line usage rows for DatabaseViewModel. Writes run off the main thread, in the order given.
 */
public class LineUsageRepository {
    private final LineUsageDao lineUsageDao;

    public LineUsageRepository(Application application) {
        lineUsageDao = UserRoomDatabase.getDatabase(application).lineUsageDao();
    }

    public void insert(final LineUsageEntity usage) {
        UserRepository.WRITER.execute(() -> lineUsageDao.insert(usage));
    }

    public void update(final LineUsageEntity usage) {
        UserRepository.WRITER.execute(() -> lineUsageDao.update(usage));
    }

    public void deleteAll() {
        UserRepository.WRITER.execute(lineUsageDao::deleteAll);
    }

    public void deleteAll(final long serviceNumber) {
        UserRepository.WRITER.execute(() -> lineUsageDao.deleteAll(serviceNumber));
    }
}
