/*
 * Backs a Room database holding a single cooldown table with one row per aerobar id that records
 * impression and tap timestamps, counts and a session id. createOpenHelper builds a RoomOpenHelper
 * delegate that creates the table, drops it on destructive migration, and checks the table on disk
 * against a six-column description. Registered callbacks hear about create, open and destructive
 * migration, and onOpen also starts the invalidation tracker so queries on the table can be
 * observed. clearAllTables deletes every row in one transaction, then checkpoints and vacuums the
 * file.
 */
package com.zomato.android.zcommons.aerobar

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import java.util.Collections
import unnamed.AerobarAutoMigrationSpec
import androidx.room.util.DBUtil as FtsTriggerHelper
import androidx.room.DatabaseConfiguration as RoomDatabaseConfig
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper as SqliteLibrary
import androidx.room.util.TableInfo

@Suppress("PrivatePropertyName")
class AeroBarDB_Impl : AeroBarDB() {
  override fun createOpenHelper(config: RoomDatabaseConfig): SqliteLibrary {
    // The schema version is 1; the identity hash passed after the delegate must match the one
    // written into the master table, or opening the file is treated as a schema mismatch.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun  createAllTables(_db: SqliteDatabase) {
        // All six columns are NOT NULL, so an insert must supply a timestamp, a count and a
        // session id for both impressions and taps; aerobar_id keeps rows unique per aerobar.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_aerobar_cooldown` (`aerobar_id` TEXT NOT NULL, `imp_timestamp` INTEGER NOT NULL, `tap_timestamp` INTEGER NOT NULL, `imp_count` INTEGER NOT NULL, `tap_count` INTEGER NOT NULL, `session_id` TEXT NOT NULL, PRIMARY KEY(`aerobar_id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one master row at id 42, so reopening overwrites the
        // stored hash instead of adding rows.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd987cee4ae8e5e050b9d045fabb95b02')")
      }

      public override fun  dropAllTables(_db: SqliteDatabase) {
        // The drop happens first, so destructive-migration callbacks run against a database with
        // no cooldown table.
        _db.execSQL("DROP TABLE IF EXISTS `table_aerobar_cooldown`")
        val _callbacks = this@AeroBarDB_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(_db)
          }
        }
      }

      public override fun  onCreate(_db: SqliteDatabase) {
        val _callbacks = this@AeroBarDB_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(_db)
          }
        }
      }

      public override fun  onOpen(_db: SqliteDatabase) {
        // Keeps the open handle on the database object and starts change tracking before
        // registered onOpen callbacks run.
        this@AeroBarDB_Impl.mDatabase = _db
        this@AeroBarDB_Impl.internalInitInvalidationTracker(_db)
        val _callbacks = this@AeroBarDB_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      public override fun  onPostMigrate(_db: SqliteDatabase) {
      }

      public override fun  onPreMigrate(_db: SqliteDatabase) {
        // Clears full-text-search sync triggers so migration steps can change tables freely.
        FtsTriggerHelper.dropFtsSyncTriggers(_db)
      }

      public override fun  onValidateSchema(_db: SqliteDatabase): RoomOpenHelper.ValidationResult {
        // The map is sized for the six expected columns, and validation fails if the table on disk
        // has a different column set.
        val _columnsTableAeroBarCooldown = HashMap<kotlin.String, TableInfo.Column>(6)
        // aerobar_id alone forms the key at position 1; each of the five other columns is marked 0
        // and not null.
        _columnsTableAeroBarCooldown.put("aerobar_id", TableInfo.Column("aerobar_id", "TEXT", true, 1,
            null, 1))
        _columnsTableAeroBarCooldown.put("imp_timestamp", TableInfo.Column("imp_timestamp", "INTEGER", true, 0,
            null, 1))
        _columnsTableAeroBarCooldown.put("tap_timestamp", TableInfo.Column("tap_timestamp", "INTEGER", true, 0,
            null, 1))
        _columnsTableAeroBarCooldown.put("imp_count", TableInfo.Column("imp_count", "INTEGER", true, 0,
            null, 1))
        _columnsTableAeroBarCooldown.put("tap_count", TableInfo.Column("tap_count", "INTEGER", true, 0,
            null, 1))
        _columnsTableAeroBarCooldown.put("session_id", TableInfo.Column("session_id", "TEXT", true, 0,
            null, 1))
        val _foreignKeysTableAeroBarCooldown = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTableAeroBarCooldown = HashSet<TableInfo.Index>(0)
        val _infoTableAeroBarCooldown = TableInfo("table_aerobar_cooldown", _columnsTableAeroBarCooldown,
            _foreignKeysTableAeroBarCooldown, _indicesTableAeroBarCooldown)
        val _existingTableAeroBarCooldown = TableInfo.read(_db, "table_aerobar_cooldown")
        // If, for example, imp_count were nullable on disk, its not-null flag would differ, equals
        // would return false, and the message would list the expected and found shapes.
        if (!_infoTableAeroBarCooldown.equals(_existingTableAeroBarCooldown)) {
          return RoomOpenHelper.ValidationResult(false,
              "table_aerobar_cooldown(com.zomato.android.zcommons.aerobar.AeroBarCoolDownEntity).\n" +
              " Expected:\n" + _infoTableAeroBarCooldown + "\n" + " Found:\n" +
              _existingTableAeroBarCooldown)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "d987cee4ae8e5e050b9d045fabb95b02", "f6b0380038394866341fdc222b385575")
    val _sqliteConfig = SqliteLibrary.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The Room config's factory creates the real helper from the name and callback set above.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  override fun clearAllTables() {
    // Fails fast on the main thread unless the Room config allows main-thread queries.
    super.assertNotMainThread()
    val _db = super.getOpenHelper().getWritableDatabase()
    try {
      // The delete is wrapped in a transaction so it either removes every cooldown row or none.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `table_aerobar_cooldown`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs only after endTransaction; a full WAL checkpoint writes logged changes into the main
      // file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<kotlin.String, kotlin.String>(0)
    val _viewTables = HashMap<kotlin.String, Set<kotlin.String>>(0)
    // With no shadow tables or views, table_aerobar_cooldown is the only table whose changes are
    // reported to observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_aerobar_cooldown")
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
      HashSet<Class<out AutoMigrationSpec>>()

  override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Registers AerobarAutoMigrationSpec with an empty list, so Room expects no type converters
    // for it.
    _typeConvertersMap.put(AerobarAutoMigrationSpec::class.java, Collections.emptyList())
    return _typeConvertersMap
  }
}
