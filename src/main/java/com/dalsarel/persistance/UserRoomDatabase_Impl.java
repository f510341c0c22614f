/*
 * Implements the abstract database and its DAO getters for Room. createOpenHelper hands SQLite an
 * open helper whose delegate creates the three tables in a new file, drops them for a destructive
 * migration, and checks their columns against the expected ones when Room asks it to.
 * createInvalidationTracker names the same three tables, so LiveData queries refresh after writes
 * to them. Each DAO is built on first request and then reused, and clearAllTables empties every
 * table in one transaction.
 */
package com.dalsarel.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import com.dalsarel.persistance.dao.ChatDao;
import com.dalsarel.persistance.dao.ChatDao_Impl;
import com.dalsarel.persistance.dao.CustomerDao;
import com.dalsarel.persistance.dao.CustomerDao_Impl;
import com.dalsarel.persistance.dao.LineUsageDao;
import com.dalsarel.persistance.dao.LineUsageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRoomDatabase_Impl extends UserRoomDatabase {
  // volatile, together with the synchronized block in customerDao(), so one CustomerDao is made
  // per database and other threads see it fully built. The other two DAO fields follow the same
  // rule.
  private volatile CustomerDao _customerDao;

  private volatile LineUsageDao _lineUsageDao;

  private volatile ChatDao _chatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, the version given in @Database. The two strings after
    // the delegate are the expected identity strings, which RoomOpenHelper checks against
    // room_master_table when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Text columns allow NULL and integer columns are NOT NULL. This SQL and the
        // customer_table map in onValidateSchema must describe the same columns, or validation
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_table` (`id` INTEGER NOT NULL, `first` TEXT, `last` TEXT, `customer_type` INTEGER NOT NULL, `grandpad` INTEGER NOT NULL, `e911` INTEGER NOT NULL, `addressLine1` TEXT, `addressLine2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, PRIMARY KEY(`id`))");
        // The primary key is service_number, not id. Two rows may therefore share an id, but
        // inserting a second row for the same service number collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_usage_table` (`id` INTEGER NOT NULL, `service_number` TEXT NOT NULL, `voice_usage` INTEGER NOT NULL, `text_usage` INTEGER NOT NULL, `data_usage_kb` INTEGER NOT NULL, `projected_voice_usage` INTEGER NOT NULL, `projected_text_usage` INTEGER NOT NULL, `projected_data_usage_kb` INTEGER NOT NULL, PRIMARY KEY(`service_number`))");
        // Opening and closing times are stored as text, with one pair each for weekdays, Saturday
        // and Sunday.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_table` (`id` INTEGER NOT NULL, `openWeekday` TEXT, `shutWeekday` TEXT, `openSaturday` TEXT, `shutSaturday` TEXT, `openSunday` TEXT, `shutSunday` TEXT, `chatOpen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity, and INSERT OR REPLACE keeps it a single row. A file
        // whose stored string differs from the expected one makes Room fail the open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1e6a3f9c2d4e8a7b0c1d2e3f4a5b6c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped. room_master_table stays, and createAllTables
        // rewrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `customer_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_usage_table`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_table`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the builder and may be null when none were
        // added. Each one is told about a newly created file, in the order it was added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both work on the open
        // database.
        mDatabase = _db;
        // Sets up change tracking on this connection, which the LiveData queries rely on to
        // refresh.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each expected table is compared with what TableInfo.read finds in the file. The first
      // mismatch returns false with both descriptions, and RoomOpenHelper raises that as an error.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCustomerTable = new HashMap<String, TableInfo.Column>(11);
        // The arguments are name, type, NOT NULL, position in the primary key (1 for first, 0 for
        // not part of it) and default value.
        _columnsCustomerTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("first", new TableInfo.Column("first", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("last", new TableInfo.Column("last", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("customer_type", new TableInfo.Column("customer_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("grandpad", new TableInfo.Column("grandpad", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("e911", new TableInfo.Column("e911", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerTable.put("zipcode", new TableInfo.Column("zipcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerTable = new TableInfo("customer_table", _columnsCustomerTable, _foreignKeysCustomerTable, _indicesCustomerTable);
        final TableInfo _existingCustomerTable = TableInfo.read(_db, "customer_table");
        // TableInfo equality covers the name, columns, foreign keys and indices, so an extra or
        // retyped column in the file also fails.
        if (! _infoCustomerTable.equals(_existingCustomerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_table(com.dalsarel.persistance.model.CustomerEntity).\n"
                  + " Expected:\n" + _infoCustomerTable + "\n"
                  + " Found:\n" + _existingCustomerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLineUsageTable = new HashMap<String, TableInfo.Column>(8);
        // Position 0 means id is not part of this table's key; service_number on the next line is.
        _columnsLineUsageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("service_number", new TableInfo.Column("service_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("voice_usage", new TableInfo.Column("voice_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("text_usage", new TableInfo.Column("text_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("data_usage_kb", new TableInfo.Column("data_usage_kb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("projected_voice_usage", new TableInfo.Column("projected_voice_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("projected_text_usage", new TableInfo.Column("projected_text_usage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineUsageTable.put("projected_data_usage_kb", new TableInfo.Column("projected_data_usage_kb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineUsageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineUsageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineUsageTable = new TableInfo("line_usage_table", _columnsLineUsageTable, _foreignKeysLineUsageTable, _indicesLineUsageTable);
        final TableInfo _existingLineUsageTable = TableInfo.read(_db, "line_usage_table");
        if (! _infoLineUsageTable.equals(_existingLineUsageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "line_usage_table(com.dalsarel.persistance.model.LineUsageEntity).\n"
                  + " Expected:\n" + _infoLineUsageTable + "\n"
                  + " Found:\n" + _existingLineUsageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsChatTable = new HashMap<String, TableInfo.Column>(8);
        _columnsChatTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("openWeekday", new TableInfo.Column("openWeekday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("shutWeekday", new TableInfo.Column("shutWeekday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("openSaturday", new TableInfo.Column("openSaturday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("shutSaturday", new TableInfo.Column("shutSaturday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("openSunday", new TableInfo.Column("openSunday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatTable.put("shutSunday", new TableInfo.Column("shutSunday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chatOpen is the chat table's only NOT NULL column besides id.
        _columnsChatTable.put("chatOpen", new TableInfo.Column("chatOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatTable = new TableInfo("chat_table", _columnsChatTable, _foreignKeysChatTable, _indicesChatTable);
        final TableInfo _existingChatTable = TableInfo.read(_db, "chat_table");
        if (! _infoChatTable.equals(_existingChatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_table(com.dalsarel.persistance.model.ChatEntity).\n"
                  + " Expected:\n" + _infoChatTable + "\n"
                  + " Found:\n" + _existingChatTable);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1e6a3f9c2d4e8a7b0c1d2e3f4a5b6c", "a0b1c2d3e4f5061728394a5b6c7d8e9f");
    // The file name comes from the configuration, which is user_database when the database is
    // built by getDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory, by default the platform SQLite, makes the helper. The database file
    // itself is opened later, on first use.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the three
    // named tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "customer_table","line_usage_table","chat_table");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the builder in getDatabase does not allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETEs commit together; if one fails, endTransaction rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `customer_table`");
      _db.execSQL("DELETE FROM `line_usage_table`");
      _db.execSQL("DELETE FROM `chat_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file, and then VACUUM shrinks
      // that file. VACUUM cannot run inside a transaction, so it is skipped while one is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    // This is a lock-free read once the DAO exists. The second null check under the lock stops two
    // threads that both saw null from building two instances.
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public LineUsageDao lineUsageDao() {
    if (_lineUsageDao != null) {
      return _lineUsageDao;
    } else {
      synchronized(this) {
        if(_lineUsageDao == null) {
          _lineUsageDao = new LineUsageDao_Impl(this);
        }
        return _lineUsageDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }
}
