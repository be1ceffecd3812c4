package com.zomato.android.locationkit.fetcher.ssid

import androidx.room.InvalidationTracker
import java.util.Collections
import unnamed.FtsTriggerHelper
import unnamed.RoomDatabaseConfig
import unnamed.RoomOpenHelper
import unnamed.SSIDLocationDao
import unnamed.SqliteDatabase
import unnamed.SqliteLibrary
import unnamed.TableInfo

@Suppress("PrivatePropertyName")
class SSIDLocationDatabase_Impl : SSIDLocationDatabase() {
  /**
   * The two hashes passed to RoomOpenHelper are checked against room_master_table when the file
   * opens, so they must change whenever the schema changes.
   */
  override fun createOpenHelper(config: RoomDatabaseConfig): SqliteLibrary {
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun  createAllTables(_db: SqliteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SSIDLocationTable` (`ssid` TEXT NOT NULL, `ZomatoLocation` TEXT, PRIMARY KEY(`ssid`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the schema identity hash; it must equal the first hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '30cbbe6f8c88fa0269ece145e99fe94a')")
      }

      public override fun  dropAllTables(_db: SqliteDatabase) {
        // Only the entity table is dropped; room_master_table stays, and callbacks learn of the
        // loss afterwards.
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
        // The database is stored and the tracker set up before callbacks run, so callbacks can
        // already use this instance.
        this@SSIDLocationDatabase_Impl.mDatabase = _db
        this@SSIDLocationDatabase_Impl.internalInitInvalidationTracker(_db)
        val _callbacks = this@SSIDLocationDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(_db)
          }
        }
      }

      public override fun  onPostMigrate() {
      }

      public override fun  onPreMigrate(_db: SqliteDatabase) {
        // There are no FTS tables, but sync triggers are still cleared before any migration.
        FtsTriggerHelper.dropFtsSyncTriggers(_db)
      }

      public override fun  onValidateSchema(_db: SqliteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSSIDLocationTable = HashMap<kotlin.String, TableInfo.Column>(2)
        // The expected shape must match the CREATE TABLE above exactly; any column, type,
        // nullability or key difference fails validation.
        _columnsSSIDLocationTable.put("ssid", TableInfo.Column(1, 1, "ssid", "TEXT", null, true))
        _columnsSSIDLocationTable.put("ZomatoLocation", TableInfo.Column(0, 1, "ZomatoLocation", "TEXT",
            null, false))
        val _foreignKeysSSIDLocationTable = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSSIDLocationTable = HashSet<TableInfo.Index>(0)
        val _infoSSIDLocationTable = TableInfo("SSIDLocationTable", _columnsSSIDLocationTable,
            _foreignKeysSSIDLocationTable, _indicesSSIDLocationTable)
        val _existingSSIDLocationTable = TableInfo.read(_db, "SSIDLocationTable")
        // A mismatch only reports expected and found schemas side by side; nothing is repaired
        // here.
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
    return config.openHelperFactory.create(_sqliteConfig)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<kotlin.String, kotlin.String>(0)
    val _viewTables = HashMap<kotlin.String, Set<kotlin.String>>(0)
    // Only SSIDLocationTable is tracked, so observers hear of writes to that table alone.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "SSIDLocationTable")
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<Any>> =
      HashSet<Class<Any>>()

  override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // The DAO needs no type converters, so none must be supplied when building.
    _typeConvertersMap.put(SSIDLocationDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }
}
