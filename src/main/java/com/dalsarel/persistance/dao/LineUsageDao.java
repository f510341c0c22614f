/*
 * Declares line-usage storage operations: insert returning a long, update returning an int, two
 * deletes, and lookups by number, string or all.
 */
package com.dalsarel.persistance.dao;

import com.dalsarel.persistance.model.LineUsageEntity;

import java.util.List;

public interface LineUsageDao {
    long insert(LineUsageEntity entity);

    int update(LineUsageEntity entity);

    void deleteAll();

    void deleteAll(long loggedInPhoneNumber);

    List<LineUsageEntity> getLineUsages(long loggedInPhoneNumber);

    LineUsageEntity getLineUsages(String phoneNumber);

    List<LineUsageEntity> getAllLineUsage();
}
