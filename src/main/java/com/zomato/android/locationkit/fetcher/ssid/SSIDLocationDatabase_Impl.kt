/*
 * Backs a Room database holding one table with one row per SSID and a nullable text location.
 * createOpenHelper wraps a RoomOpenHelper delegate whose hooks create or drop that table, check
 * the schema on disk against the expected shape, and pass create, open and destructive-migration
 * events to the registered callbacks. onOpen must run before queries are observed, since it stores
 * the handle and starts the invalidation tracker built by createInvalidationTracker.
 * clearAllTables empties the table and then compacts the file.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import java.util.Collections
import androidx.room.util.DBUtil as FtsTriggerHelper
import androidx.room.DatabaseConfiguration as RoomDatabaseConfig
import androidx.room.RoomOpenHelper
import unnamed.SSIDLocationDao
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqliteLibrary
import androidx.room.util.TableInfo

@Suppress("PrivatePropertyName")
class SSIDLocationDatabase_Impl : SSIDLocationDatabase() {
  override fun createOpenHelper(config: RoomDatabaseConfig): SqliteLibrary {
    // The 1 passed to the delegate is the schema version, and the two hash strings after it let
    // RoomOpenHelper detect a stored schema that does not match this one.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun  createAllTables(_db: SqliteDatabase) {
        // ssid is the non-null primary key, so a second insert for the same SSID conflicts, while
        // ZomatoLocation may stay null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SSIDLocationTable` (`ssid` TEXT NOT NULL, `ZomatoLocation` TEXT, PRIMARY KEY(`ssid`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash written to the master row at id 42 must equal the first hash argument
        // below, because RoomOpenHelper compares the two on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30cbbe6f8c88fa0269ece145e99fe94a')")
      }

      public override fun  dropAllTables(_db: SqliteDatabase) {
        // The table is dropped before callbacks are notified, so onDestructiveMigration handlers
        // see the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `SSIDLocationTable`")
        val _callbacks = this@SSIDLocationDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      public override fun  onCreate(_db: SqliteDatabase) {
        val _callbacks = this@SSIDLocationDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      public override fun  onOpen(_db: SqliteDatabase) {
        // The handle is stored and tracking is started before any registered onOpen callback runs.
        this@SSIDLocationDatabase_Impl.mDatabase = _db
        this@SSIDLocationDatabase_Impl.internalInitInvalidationTracker(_db)
        val _callbacks = this@SSIDLocationDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      public override fun  onPostMigrate(_db: SqliteDatabase) {
      }

      public override fun  onPreMigrate(_db: SqliteDatabase) {
        // Drops full-text-search sync triggers before migration steps run.
        FtsTriggerHelper.dropFtsSyncTriggers(_db)
      }

      public override fun  onValidateSchema(_db: SqliteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSSIDLocationTable = HashMap<kotlin.String, TableInfo.Column>(2)
        // The arguments are name, type, not-null flag and primary-key position: ssid sits at
        // position 1 of the key, and ZomatoLocation has 0 because it is outside the key.
        _columnsSSIDLocationTable.put("ssid", TableInfo.Column("ssid", "TEXT", true, 1, null, 1))
        _columnsSSIDLocationTable.put("ZomatoLocation", TableInfo.Column("ZomatoLocation", "TEXT", false, 0,
            null, 1))
        val _foreignKeysSSIDLocationTable = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSSIDLocationTable = HashSet<TableInfo.Index>(0)
        val _infoSSIDLocationTable = TableInfo("SSIDLocationTable", _columnsSSIDLocationTable,
            _foreignKeysSSIDLocationTable, _indicesSSIDLocationTable)
        val _existingSSIDLocationTable = TableInfo.read(_db, "SSIDLocationTable")
        // TableInfo.read gives the live shape; if ssid were nullable on disk, the not-null flags
        // would differ and the failure message would show both shapes.
        if (!_infoSSIDLocationTable.equals(_existingSSIDLocationTable)) {
          return RoomOpenHelper.ValidationResult(false, "SSIDLocationTable(com.zomato.android.locationkit.fetcher.ssid.SSIDLocationEntity).\n"
              + " Expected:\n" + _infoSSIDLocationTable + "\n" + " Found:\n" +
              _existingSSIDLocationTable)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "30cbbe6f8c88fa0269ece145e99fe94a", "95a507b5b032552e9ea1c5002a73519c")
    val _sqliteConfig = SqliteLibrary.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The factory from the Room config builds the real helper, using the file name and callback
    // set just above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun clearAllTables() {
    // Throws on the main thread unless the Room config allows main-thread queries.
    super.assertNotMainThread()
    val _db = super.getOpenHelper().getWritableDatabase()
    try {
      super.beginTransaction()
      // The delete runs inside a transaction, so a failure leaves every row in place.
      _db.execSQL("DELETE FROM `SSIDLocationTable`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint moves logged pages into the main file so that VACUUM can reclaim
      // their space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps are empty and change notifications are
    // tracked only for SSIDLocationTable.
    val _shadowTablesMap = HashMap<kotlin.String, kotlin.String>(0)
    val _viewTables = HashMap<kotlin.String, Set<kotlin.String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "SSIDLocationTable")
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Registers SSIDLocationDao with an empty list, so no type converters are required for it.
    _typeConvertersMap.put(SSIDLocationDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }
}
