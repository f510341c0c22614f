/*
 * Declares customer-table operations: insert, update, delete every row or all but one number, and
 * blocking or LiveData lookup by number.
 */
package com.dalsarel.persistance.dao;

import androidx.lifecycle.LiveData;

import com.dalsarel.persistance.model.CustomerEntity;

public interface CustomerDao {
    void insert(CustomerEntity customerEntity);

    void update(CustomerEntity customerEntity);

    void deleteAll();

    void deleteAll(long consumerNumber);

    LiveData<CustomerEntity> findUserById(long consumerNumber);

    CustomerEntity getUser(long consumerNumber);
}
