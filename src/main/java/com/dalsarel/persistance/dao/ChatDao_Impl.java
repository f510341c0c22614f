/*
 * Implements ChatDao on a Room database with one insert adapter, one update adapter and one shared
 * DELETE statement, all built once in the constructor around the same RoomDatabase. Each write
 * runs in its own transaction, which commits only if it reaches setTransactionSuccessful, so a
 * thrown exception rolls it back. Both lookups run the same SELECT and map the first matching row
 * onto a ChatEntity, or return null. getChat does this once on the calling thread, while
 * getChatLive wraps it in LiveData that Room re-runs after writes to chat_table.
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

import com.dalsarel.persistance.model.ChatEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database every adapter and query here runs against; the constructor hands it to each adapter
  // so their statements execute inside the transactions begun in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  private final EntityDeletionOrUpdateAdapter<ChatEntity> __updateAdapterOfChatEntity;

  // One compiled DELETE reused by every deleteAll call; each acquire is paired with a release that
  // hands it back for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a uniqueness constraint and inserts
        // this one instead, so inserting an id that is already stored overwrites it if id is
        // unique. Placeholders 1 to 8 follow this column order, which bind must match.
        return "INSERT OR REPLACE INTO `chat_table` (`id`,`openWeekday`,`shutWeekday`,`openSaturday`,`shutSaturday`,`openSunday`,`shutSunday`,`chatOpen`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        // Positions follow the column list above; a null string is bound as SQL NULL, so the
        // readers hand it back as null rather than as text.
        stmt.bindLong(1, value.id);
        if (value.openWeekday == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.openWeekday);
        }
        if (value.shutWeekday == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shutWeekday);
        }
        if (value.openSaturday == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.openSaturday);
        }
        if (value.shutSaturday == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shutSaturday);
        }
        if (value.openSunday == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.openSunday);
        }
        if (value.shutSunday == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.shutSunday);
        }
        final int _tmp;
        // chatOpen is stored as the integer 1 or 0, and the readers turn any nonzero value back
        // into true.
        _tmp = value.chatOpen ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfChatEntity = new EntityDeletionOrUpdateAdapter<ChatEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and throw; an entity whose
        // id has no row changes nothing and counts as 0.
        return "UPDATE OR ABORT `chat_table` SET `id` = ?,`openWeekday` = ?,`shutWeekday` = ?,`openSaturday` = ?,`shutSaturday` = ?,`openSunday` = ?,`shutSunday` = ?,`chatOpen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatEntity value) {
        stmt.bindLong(1, value.id);
        if (value.openWeekday == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.openWeekday);
        }
        if (value.shutWeekday == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.shutWeekday);
        }
        if (value.openSaturday == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.openSaturday);
        }
        if (value.shutSaturday == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.shutSaturday);
        }
        if (value.openSunday == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.openSunday);
        }
        if (value.shutSunday == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.shutSunday);
        }
        final int _tmp;
        _tmp = value.chatOpen ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Position 9 feeds the WHERE clause, so the row is found by the entity's own id, and
        // position 1 writes that same id back, leaving the key unchanged.
        stmt.bindLong(9, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_table";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ChatEntity chatEntity) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the inserted row; under OR REPLACE this is the new row's
      // rowid even when an older clashing row was removed.
      long _result = __insertionAdapterOfChatEntity.insertAndReturnId(chatEntity);
      // Marking success is what lets endTransaction commit; if the insert throws, this line is
      // skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ChatEntity chatEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, so callers get 0 when no row has
      // this id.
      _total += __updateAdapterOfChatEntity.handle(chatEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released in the finally block after
    // it ends, so it is returned even if the delete throws.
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
  public ChatEntity getChat(final long loggedInPhoneNumber) {
    // LIKE compares id and the bound number as text; digits hold no % or _ wildcards, so only an
    // id whose text equals the number matches, e.g. 5551234 matches id 5551234 but not 55512345.
    final String _sql = "SELECT * FROM chat_table WHERE id LIKE ?";
    // Pooled query with one argument slot; it goes back to the pool in the finally block once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loggedInPhoneNumber);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal; the finally block closes the
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping correct whatever order SELECT * returns them
      // in; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "openWeekday");
      final int _cursorIndexOfShutWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "shutWeekday");
      final int _cursorIndexOfOpenSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "openSaturday");
      final int _cursorIndexOfShutSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "shutSaturday");
      final int _cursorIndexOfOpenSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "openSunday");
      final int _cursorIndexOfShutSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "shutSunday");
      final int _cursorIndexOfChatOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "chatOpen");
      final ChatEntity _result;
      // Only the first row is read; with no matching row the method returns null, so callers must
      // handle a missing chat.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id goes through the constructor and every other column is assigned to its field
        // afterwards.
        _result = new ChatEntity(_tmpId);
        final String _tmpOpenWeekday;
        _tmpOpenWeekday = _cursor.getString(_cursorIndexOfOpenWeekday);
        _result.openWeekday = _tmpOpenWeekday;
        final String _tmpShutWeekday;
        _tmpShutWeekday = _cursor.getString(_cursorIndexOfShutWeekday);
        _result.shutWeekday = _tmpShutWeekday;
        final String _tmpOpenSaturday;
        _tmpOpenSaturday = _cursor.getString(_cursorIndexOfOpenSaturday);
        _result.openSaturday = _tmpOpenSaturday;
        final String _tmpShutSaturday;
        _tmpShutSaturday = _cursor.getString(_cursorIndexOfShutSaturday);
        _result.shutSaturday = _tmpShutSaturday;
        final String _tmpOpenSunday;
        _tmpOpenSunday = _cursor.getString(_cursorIndexOfOpenSunday);
        _result.openSunday = _tmpOpenSunday;
        final String _tmpShutSunday;
        _tmpShutSunday = _cursor.getString(_cursorIndexOfShutSunday);
        _result.shutSunday = _tmpShutSunday;
        final boolean _tmpChatOpen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfChatOpen);
        // Any nonzero stored value reads as true, matching the 1 or 0 written by the adapters.
        _tmpChatOpen = _tmp != 0;
        _result.chatOpen = _tmpChatOpen;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ChatEntity> getChatLive(final long loggedInPhoneNumber) {
    final String _sql = "SELECT * FROM chat_table WHERE id LIKE ?";
    // Unlike getChat, this bound statement must last as long as the LiveData, since each refresh
    // runs it again; it is released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loggedInPhoneNumber);
    // Room runs the callable when the LiveData becomes active and again after writes to
    // chat_table; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_table"}, false, new Callable<ChatEntity>() {
      @Override
      public ChatEntity call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, but keeps _statement bound for
        // the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOpenWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "openWeekday");
          final int _cursorIndexOfShutWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "shutWeekday");
          final int _cursorIndexOfOpenSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "openSaturday");
          final int _cursorIndexOfShutSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "shutSaturday");
          final int _cursorIndexOfOpenSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "openSunday");
          final int _cursorIndexOfShutSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "shutSunday");
          final int _cursorIndexOfChatOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "chatOpen");
          final ChatEntity _result;
          // Emits null when no row matches, so observers see null until a chat with this id is
          // stored.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new ChatEntity(_tmpId);
            final String _tmpOpenWeekday;
            _tmpOpenWeekday = _cursor.getString(_cursorIndexOfOpenWeekday);
            _result.openWeekday = _tmpOpenWeekday;
            final String _tmpShutWeekday;
            _tmpShutWeekday = _cursor.getString(_cursorIndexOfShutWeekday);
            _result.shutWeekday = _tmpShutWeekday;
            final String _tmpOpenSaturday;
            _tmpOpenSaturday = _cursor.getString(_cursorIndexOfOpenSaturday);
            _result.openSaturday = _tmpOpenSaturday;
            final String _tmpShutSaturday;
            _tmpShutSaturday = _cursor.getString(_cursorIndexOfShutSaturday);
            _result.shutSaturday = _tmpShutSaturday;
            final String _tmpOpenSunday;
            _tmpOpenSunday = _cursor.getString(_cursorIndexOfOpenSunday);
            _result.openSunday = _tmpOpenSunday;
            final String _tmpShutSunday;
            _tmpShutSunday = _cursor.getString(_cursorIndexOfShutSunday);
            _result.shutSunday = _tmpShutSunday;
            final boolean _tmpChatOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfChatOpen);
            _tmpChatOpen = _tmp != 0;
            _result.chatOpen = _tmpChatOpen;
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
}
