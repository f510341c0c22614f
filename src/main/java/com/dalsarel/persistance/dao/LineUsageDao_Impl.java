/*
 * Stores and reads LineUsageEntity rows in line_usage_table through a Room database. Writes use
 * adapters and shared statements that are built once in the constructor. Each write runs in its
 * own transaction, and the transaction is marked successful only after the statement returns, so a
 * thrown exception rolls it back. Reads bind their arguments to a pooled query and walk the
 * cursor. Each entity is built from its service number and then has its numeric fields set, and
 * the cursor and query are released in finally blocks. Each public method checks that it is not
 * inside a suspending transaction before it touches the database.
 */
package com.dalsarel.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsarel.persistance.model.LineUsageEntity;

import java.util.ArrayList;
import java.util.List;

public final class LineUsageDao_Impl implements LineUsageDao {
  /**
   * Database handle shared by every adapter, statement and query in this class; it also owns the
   * transactions each method opens.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert; its SQL and binding are fixed once here and reused on each call.
   */
  private final EntityInsertionAdapter<LineUsageEntity> __insertionAdapterOfLineUsageEntity;

  /**
   * Used only by update; the row to change is chosen by service number, not by id.
   */
  private final EntityDeletionOrUpdateAdapter<LineUsageEntity> __updateAdapterOfLineUsageEntity;

  /**
   * Compiled once and reused by the no-argument deleteAll; acquire and release must pair around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Statement for the deleteAll overload that takes a number, bound to the single placeholder on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public LineUsageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLineUsageEntity = new EntityInsertionAdapter<LineUsageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing on a uniqueness constraint is deleted and the new
        // row written in its place, so insert never fails on such a clash.
        return "INSERT OR REPLACE INTO `line_usage_table` (`id`,`service_number`,`voice_usage`,`text_usage`,`data_usage_kb`,`projected_voice_usage`,`projected_text_usage`,`projected_data_usage_kb`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineUsageEntity value) {
        // Bind positions follow the column list one to eight; a null service number is stored as
        // SQL NULL rather than as a string.
        stmt.bindLong(1, value.id);
        if (value.serviceNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceNumber);
        }
        stmt.bindLong(3, value.voiceUsage);
        stmt.bindLong(4, value.textUsage);
        stmt.bindLong(5, value.dataUsageKB);
        stmt.bindLong(6, value.projectedVoiceUsage);
        stmt.bindLong(7, value.projectTextUsage);
        stmt.bindLong(8, value.projectedDataUsageKB);
      }
    };
    this.__updateAdapterOfLineUsageEntity = new EntityDeletionOrUpdateAdapter<LineUsageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only this statement on a constraint conflict; the id column is
        // overwritten too, so the matched row takes the entity's id.
        return "UPDATE OR ABORT `line_usage_table` SET `id` = ?,`service_number` = ?,`voice_usage` = ?,`text_usage` = ?,`data_usage_kb` = ?,`projected_voice_usage` = ?,`projected_text_usage` = ?,`projected_data_usage_kb` = ? WHERE `service_number` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LineUsageEntity value) {
        stmt.bindLong(1, value.id);
        if (value.serviceNumber == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.serviceNumber);
        }
        stmt.bindLong(3, value.voiceUsage);
        stmt.bindLong(4, value.textUsage);
        stmt.bindLong(5, value.dataUsageKB);
        stmt.bindLong(6, value.projectedVoiceUsage);
        stmt.bindLong(7, value.projectTextUsage);
        stmt.bindLong(8, value.projectedDataUsageKB);
        // Position nine is the WHERE argument; a null here matches no row, since NULL = NULL is
        // not true in SQL, and handle then returns 0.
        if (value.serviceNumber == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.serviceNumber);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM line_usage_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM line_usage_table WHERE id LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final LineUsageEntity lineUsageEntity) {
    // Checks that the caller is not inside a suspending transaction before the blocking
    // transaction below opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the written row.
      long _result = __insertionAdapterOfLineUsageEntity.insertAndReturnId(lineUsageEntity);
      // Must run before endTransaction; without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LineUsageEntity lineUsageEntity) {
    // Starts at zero, so the result is the number of rows the single update changed, 0 when no
    // service number matches.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE, giving the count of rows it changed.
      _total +=__updateAdapterOfLineUsageEntity.handle(lineUsageEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with no condition; an empty table is left unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(final long loggedInPhoneNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    // SQLite LIKE compares the text forms of the values, and a number has no wildcards, so 42
    // matches only id 42 and not 420.
    _stmt.bindLong(_argIndex, loggedInPhoneNumber);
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
  public List<LineUsageEntity> getLineUsages(final long loggedInPhoneNumber) {
    final String _sql = "SELECT * FROM line_usage_table WHERE id LIKE ?";
    // The query is taken from a pool with one argument slot and must be released after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loggedInPhoneNumber);
    __db.assertNotSuspendingTransaction();
    // The cursor is not cancellable here, since no cancellation signal is passed, and it is not
    // copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_number");
      final int _cursorIndexOfVoiceUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_usage");
      final int _cursorIndexOfTextUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_usage");
      final int _cursorIndexOfDataUsageKB = CursorUtil.getColumnIndexOrThrow(_cursor, "data_usage_kb");
      final int _cursorIndexOfProjectedVoiceUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_voice_usage");
      final int _cursorIndexOfProjectTextUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_text_usage");
      final int _cursorIndexOfProjectedDataUsageKB = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_data_usage_kb");
      // Capacity is taken from the row count; when nothing matches, the result is an empty list,
      // not null.
      final List<LineUsageEntity> _result = new ArrayList<LineUsageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LineUsageEntity _item;
        final String _tmpServiceNumber;
        _tmpServiceNumber = _cursor.getString(_cursorIndexOfServiceNumber);
        // The entity's constructor takes the service number; every other field is set afterwards
        // from the same row.
        _item = new LineUsageEntity(_tmpServiceNumber);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.voiceUsage = _cursor.getLong(_cursorIndexOfVoiceUsage);
        _item.textUsage = _cursor.getLong(_cursorIndexOfTextUsage);
        _item.dataUsageKB = _cursor.getLong(_cursorIndexOfDataUsageKB);
        _item.projectedVoiceUsage = _cursor.getLong(_cursorIndexOfProjectedVoiceUsage);
        _item.projectTextUsage = _cursor.getLong(_cursorIndexOfProjectTextUsage);
        _item.projectedDataUsageKB = _cursor.getLong(_cursorIndexOfProjectedDataUsageKB);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LineUsageEntity> getAllLineUsage() {
    final String _sql = "SELECT * FROM line_usage_table";
    // No argument slots are needed, since every row in the table is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_number");
      final int _cursorIndexOfVoiceUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_usage");
      final int _cursorIndexOfTextUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_usage");
      final int _cursorIndexOfDataUsageKB = CursorUtil.getColumnIndexOrThrow(_cursor, "data_usage_kb");
      final int _cursorIndexOfProjectedVoiceUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_voice_usage");
      final int _cursorIndexOfProjectTextUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_text_usage");
      final int _cursorIndexOfProjectedDataUsageKB = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_data_usage_kb");
      // An empty table yields an empty list.
      final List<LineUsageEntity> _result = new ArrayList<LineUsageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LineUsageEntity _item;
        final String _tmpServiceNumber;
        _tmpServiceNumber = _cursor.getString(_cursorIndexOfServiceNumber);
        _item = new LineUsageEntity(_tmpServiceNumber);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.voiceUsage = _cursor.getLong(_cursorIndexOfVoiceUsage);
        _item.textUsage = _cursor.getLong(_cursorIndexOfTextUsage);
        _item.dataUsageKB = _cursor.getLong(_cursorIndexOfDataUsageKB);
        _item.projectedVoiceUsage = _cursor.getLong(_cursorIndexOfProjectedVoiceUsage);
        _item.projectTextUsage = _cursor.getLong(_cursorIndexOfProjectTextUsage);
        _item.projectedDataUsageKB = _cursor.getLong(_cursorIndexOfProjectedDataUsageKB);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LineUsageEntity getLineUsages(final String servicenumber) {
    // In LIKE, any % or _ in the argument acts as a wildcard, and ASCII letters match regardless
    // of case.
    final String _sql = "SELECT * FROM line_usage_table WHERE service_number LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (servicenumber == null) {
      // Binding null makes LIKE evaluate to NULL for every row, so the method then returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, servicenumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServiceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_number");
      final int _cursorIndexOfVoiceUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_usage");
      final int _cursorIndexOfTextUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "text_usage");
      final int _cursorIndexOfDataUsageKB = CursorUtil.getColumnIndexOrThrow(_cursor, "data_usage_kb");
      final int _cursorIndexOfProjectedVoiceUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_voice_usage");
      final int _cursorIndexOfProjectTextUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_text_usage");
      final int _cursorIndexOfProjectedDataUsageKB = CursorUtil.getColumnIndexOrThrow(_cursor, "projected_data_usage_kb");
      final LineUsageEntity _result;
      // Only the first matching row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpServiceNumber;
        _tmpServiceNumber = _cursor.getString(_cursorIndexOfServiceNumber);
        _result = new LineUsageEntity(_tmpServiceNumber);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.voiceUsage = _cursor.getLong(_cursorIndexOfVoiceUsage);
        _result.textUsage = _cursor.getLong(_cursorIndexOfTextUsage);
        _result.dataUsageKB = _cursor.getLong(_cursorIndexOfDataUsageKB);
        _result.projectedVoiceUsage = _cursor.getLong(_cursorIndexOfProjectedVoiceUsage);
        _result.projectTextUsage = _cursor.getLong(_cursorIndexOfProjectTextUsage);
        _result.projectedDataUsageKB = _cursor.getLong(_cursorIndexOfProjectedDataUsageKB);
      } else {
        // Null signals that no row matched the service number.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
