/*
 * Implements CustomerDao on a Room database with an insert adapter, an update adapter and two
 * shared DELETE statements, all built once in the constructor. Each write runs in its own
 * transaction, which commits only if it reaches setTransactionSuccessful, so a thrown exception
 * rolls it back. Both lookups run the same SELECT by id and map the first matching row onto a
 * CustomerEntity, or return null. getUser does this once on the calling thread, while findUserById
 * returns LiveData that Room re-runs after writes to customer_table. Unlike ChatDao_Impl, insert
 * and update return nothing, so callers learn neither the rowid nor how many rows changed.
 */
package com.dalsarel.persistance.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsarel.persistance.model.CustomerEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl implements CustomerDao {
  // Database every adapter and query here runs against; passing it to each adapter makes their
  // statements run inside the transactions begun in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomerEntity> __insertionAdapterOfCustomerEntity;

  private final EntityDeletionOrUpdateAdapter<CustomerEntity> __updateAdapterOfCustomerEntity;

  // Compiled DELETE for deleteAll(), which empties the table; it is reused across calls through
  // acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Compiled DELETE for deleteAll(long), which keeps only the row matching the given number; it is
  // held apart from the one above because each shared statement carries its own SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public CustomerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerEntity = new EntityInsertionAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a uniqueness constraint and inserts this one,
        // so inserting a customer whose id is already stored overwrites it if id is unique.
        // Placeholders 1 to 11 follow this column order.
        return "INSERT OR REPLACE INTO `customer_table` (`id`,`first`,`last`,`customer_type`,`grandpad`,`e911`,`addressLine1`,`addressLine2`,`city`,`state`,`zipcode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        // Column `first` is filled from the name field, so column and field names differ; keep
        // that pairing in both adapters and both readers if either is renamed.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.last == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.last);
        }
        // customer_type is stored as an integer and read back with getInt.
        stmt.bindLong(4, value.customer_type);
        final int _tmp;
        // Both flags, grandpad and e911, are stored as 1 or 0, and the readers treat any nonzero
        // value as true.
        _tmp = value.grandpad ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.e911 ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.addressLine1 == null) {
          stmt.bindNull(7);
        } else {
          // Null address parts are bound as SQL NULL, so they read back as null rather than as
          // text.
          stmt.bindString(7, value.addressLine1);
        }
        if (value.addressLine2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.addressLine2);
        }
        if (value.city == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.city);
        }
        if (value.state == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.state);
        }
        if (value.zipcode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.zipcode);
        }
      }
    };
    this.__updateAdapterOfCustomerEntity = new EntityDeletionOrUpdateAdapter<CustomerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT cancels the statement and throws on a constraint violation; a customer whose id
        // has no row leaves the table unchanged.
        return "UPDATE OR ABORT `customer_table` SET `id` = ?,`first` = ?,`last` = ?,`customer_type` = ?,`grandpad` = ?,`e911` = ?,`addressLine1` = ?,`addressLine2` = ?,`city` = ?,`state` = ?,`zipcode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerEntity value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.last == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.last);
        }
        stmt.bindLong(4, value.customer_type);
        final int _tmp;
        _tmp = value.grandpad ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.e911 ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.addressLine1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addressLine1);
        }
        if (value.addressLine2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.addressLine2);
        }
        if (value.city == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.city);
        }
        if (value.state == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.state);
        }
        if (value.zipcode == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.zipcode);
        }
        // Position 12 feeds the WHERE clause, so the row is found by the entity's own id and
        // position 1 writes that same id back.
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM customer_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // NOT LIKE compares as text, so every row whose id differs from the bound number is
        // deleted: with rows 100, 200 and 300 and argument 200, rows 100 and 300 go and 200 stays.
        // If no row matches, the whole table is emptied.
        final String _query = "DELETE FROM customer_table WHERE id NOT LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomerEntity customerEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses insert rather than insertAndReturnId, so the rowid SQLite assigns is discarded.
      __insertionAdapterOfCustomerEntity.insert(customerEntity);
      // Marking success is what lets endTransaction commit; if the insert throws, this is skipped
      // and the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomerEntity customerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so an update for an id with no row returns normally
      // with no effect the caller can see.
      __updateAdapterOfCustomerEntity.handle(customerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in finally after it ends,
    // so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final long consumerNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    // The number fills the single ? of the NOT LIKE clause before the transaction starts.
    _stmt.bindLong(_argIndex, consumerNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public LiveData<CustomerEntity> findUserById(final long consumerNumber) {
    // LIKE compares id and the number as text; digits hold no % or _ wildcards, so only an id
    // whose text equals the number matches, e.g. 42 matches id 42 but not 420.
    final String _sql = "SELECT * FROM customer_table WHERE id LIKE ?";
    // This bound query must last as long as the LiveData, since each refresh re-runs it; it is
    // released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, consumerNumber);
    // Room runs the callable when the LiveData becomes active and again after writes to
    // customer_table; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"customer_table"}, false, new Callable<CustomerEntity>() {
      @Override
      public CustomerEntity call() throws Exception {
        // Each run opens a fresh cursor, with no copy and no cancellation signal, and closes it in
        // finally while keeping _statement for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping holds whatever order SELECT * returns; a
          // missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
          final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
          final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
          final int _cursorIndexOfGrandpad = CursorUtil.getColumnIndexOrThrow(_cursor, "grandpad");
          final int _cursorIndexOfE911 = CursorUtil.getColumnIndexOrThrow(_cursor, "e911");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final CustomerEntity _result;
          // Only the first row is read; observers get null until a customer with this id is
          // stored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id goes through the constructor and the remaining columns are assigned to fields
            // afterwards.
            _result = new CustomerEntity(_tmpId);
            final String _tmpName;
            // The `first` column fills the name field, mirroring how the adapters bind it.
            _tmpName = _cursor.getString(_cursorIndexOfFirst);
            _result.name = _tmpName;
            final String _tmpLast;
            _tmpLast = _cursor.getString(_cursorIndexOfLast);
            _result.last = _tmpLast;
            final int _tmpCustomer_type;
            _tmpCustomer_type = _cursor.getInt(_cursorIndexOfCustomerType);
            _result.customer_type = _tmpCustomer_type;
            final boolean _tmpGrandpad;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGrandpad);
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
            _tmpGrandpad = _tmp != 0;
            _result.grandpad = _tmpGrandpad;
            final boolean _tmpE911;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfE911);
            _tmpE911 = _tmp_1 != 0;
            _result.e911 = _tmpE911;
            final String _tmpAddressLine1;
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            _result.addressLine1 = _tmpAddressLine1;
            final String _tmpAddressLine2;
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            _result.addressLine2 = _tmpAddressLine2;
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.city = _tmpCity;
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.state = _tmpState;
            final String _tmpZipcode;
            _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
            _result.zipcode = _tmpZipcode;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is garbage-collected, because it must
        // outlive every re-run of the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public CustomerEntity getUser(final long consumerNumber) {
    final String _sql = "SELECT * FROM customer_table WHERE id LIKE ?";
    // Pooled query with one argument slot, released in finally after the cursor closes, so it
    // returns to the pool even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, consumerNumber);
    // Same guard as the writes: this blocking read must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "first");
      final int _cursorIndexOfLast = CursorUtil.getColumnIndexOrThrow(_cursor, "last");
      final int _cursorIndexOfCustomerType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_type");
      final int _cursorIndexOfGrandpad = CursorUtil.getColumnIndexOrThrow(_cursor, "grandpad");
      final int _cursorIndexOfE911 = CursorUtil.getColumnIndexOrThrow(_cursor, "e911");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final CustomerEntity _result;
      // Only the first row is mapped; with no match the method returns null, so callers must
      // handle a missing customer.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new CustomerEntity(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfFirst);
        _result.name = _tmpName;
        final String _tmpLast;
        _tmpLast = _cursor.getString(_cursorIndexOfLast);
        _result.last = _tmpLast;
        final int _tmpCustomer_type;
        _tmpCustomer_type = _cursor.getInt(_cursorIndexOfCustomerType);
        _result.customer_type = _tmpCustomer_type;
        final boolean _tmpGrandpad;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGrandpad);
        _tmpGrandpad = _tmp != 0;
        _result.grandpad = _tmpGrandpad;
        final boolean _tmpE911;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfE911);
        _tmpE911 = _tmp_1 != 0;
        _result.e911 = _tmpE911;
        final String _tmpAddressLine1;
        _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
        _result.addressLine1 = _tmpAddressLine1;
        final String _tmpAddressLine2;
        _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
        _result.addressLine2 = _tmpAddressLine2;
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.city = _tmpCity;
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.state = _tmpState;
        final String _tmpZipcode;
        _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
        _result.zipcode = _tmpZipcode;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
