/*
 * Room implementation of RecentSearchesDB with a single table, RECENTSEARCHES, at schema version
 * 1. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops the table, records the
 * schema hash, relays events to registered callbacks and checks the live columns against the
 * expected ones. clearAllTables empties the table away from the main thread. The remaining
 * overrides declare no auto-migrations, shadow tables, views or type converters.
 */
package com.zomato.android.zcommons.search.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SearchRecentsDao;

@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class RecentSearchesDB_Impl extends RecentSearchesDB {
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) fixes the schema version at 1; RoomOpenHelper compares the hash stored in
    // room_master_table with the two hashes passed after the delegate to detect a schema that no
    // longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All columns but id are NOT NULL; id is an AUTOINCREMENT primary key, so a row inserted
        // with null id gets a new value and SQLite never reuses one from a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RECENTSEARCHES` (`Title` TEXT NOT NULL, `Deeplink` TEXT NOT NULL, `CityID` INTEGER NOT NULL, `UserID` INTEGER NOT NULL, `Timestamp` INTEGER NOT NULL, `PrefixIconCode` TEXT NOT NULL, `TrackingTableName` TEXT NOT NULL, `TrackingPayload` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash; INSERT OR REPLACE keeps it a single row even when the
        // tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34c3d321af5a7e626bbd07eaffdb3741')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RECENTSEARCHES`");
        // Callbacks learn of the destructive migration only after the table is gone; mCallbacks is
        // null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before invalidation tracking starts and before callbacks run, so both
        // work on the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any leftover Room FTS content-sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected table shape for comparison with what TableInfo.read finds on disk; type,
        // nullability and primary-key position must all match.
        final HashMap<String, TableInfo.Column> _columnsRECENTSEARCHES = new HashMap<String, TableInfo.Column>(9);
        _columnsRECENTSEARCHES.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("Deeplink", new TableInfo.Column("Deeplink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("CityID", new TableInfo.Column("CityID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("UserID", new TableInfo.Column("UserID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("Timestamp", new TableInfo.Column("Timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("PrefixIconCode", new TableInfo.Column("PrefixIconCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("TrackingTableName", new TableInfo.Column("TrackingTableName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRECENTSEARCHES.put("TrackingPayload", new TableInfo.Column("TrackingPayload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the only primary-key column, at position 1, and nullable, matching the CREATE
        // statement.
        _columnsRECENTSEARCHES.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRECENTSEARCHES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRECENTSEARCHES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRECENTSEARCHES = new TableInfo("RECENTSEARCHES", _columnsRECENTSEARCHES, _foreignKeysRECENTSEARCHES, _indicesRECENTSEARCHES);
        final TableInfo _existingRECENTSEARCHES = TableInfo.read(_db, "RECENTSEARCHES");
        // On a mismatch the message shows expected and found table info, and Room refuses to open
        // instead of using the wrong schema.
        if (! _infoRECENTSEARCHES.equals(_existingRECENTSEARCHES)) {
          return new RoomOpenHelper.ValidationResult(false, "RECENTSEARCHES(com.zomato.android.zcommons.search.db.RecentSearches).\n"
                  + " Expected:\n" + _infoRECENTSEARCHES + "\n"
                  + " Found:\n" + _existingRECENTSEARCHES);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34c3d321af5a7e626bbd07eaffdb3741", "cdb50252bcf9d64a8fed787db57b1ade");
    // The helper gets the configured name and the callback above; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RECENTSEARCHES`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if the delete fails: a full WAL checkpoint, then VACUUM only when no outer
      // transaction is open, since SQLite rejects VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only RECENTSEARCHES is tracked; the empty maps mean no FTS shadow tables and no views to
    // expand.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RECENTSEARCHES");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is always empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SearchRecentsDao maps to an empty list, so it needs no type converters.
    _typeConvertersMap.put(SearchRecentsDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }
}
