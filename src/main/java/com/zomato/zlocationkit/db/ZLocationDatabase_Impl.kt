/*
 * Builds the open helper for the location database and gives Room its invalidation tracker,
 * type-converter map and DAO. e wraps a schema-version-1 delegate in a RoomOpenHelperAdapter, puts
 * that callback into an SQLite configuration and returns what config.c.a builds from it. The
 * delegate creates and drops the table, records the database on open and compares the table on
 * disk with the expected columns. entityDao creates LocationDaoImpl on first use and returns that
 * same instance afterwards.
 */
package com.zomato.zlocationkit.db

import androidx.room.InvalidationTracker

import java.util.Collections

import unnamed.DBUtilAdapter
import unnamed.DatabaseConfigurationAdapter
import unnamed.EntityDao
import unnamed.LocationDaoImpl
import unnamed.RoomOpenHelperAdapter
import unnamed.SQLiteDatabaseAdapter
import unnamed.SQLiteOpenHelperAdapter
import unnamed.TableInfoAdapter

/**
 * Room's implementation of ZLocationDatabase ("z_location_db"), which Room.databaseBuilder loads
 * by this name: the z_location table of stored location pings, and its DAO.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ZLocationDatabase_Impl : ZLocationDatabase() {

  override fun e(config: DatabaseConfigurationAdapter): SQLiteOpenHelperAdapter {
    val _openCallback: RoomOpenHelperAdapter = RoomOpenHelperAdapter(config, object : RoomOpenHelperAdapter.Delegate(1) {
      override fun createAllTables(db: SQLiteDatabaseAdapter) {
        // Besides id, only the four TEXT columns may hold null, and onValidateSchema must list
        // exactly these 19 columns with the same types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `z_location` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `locTimeStamp` INTEGER NOT NULL, `altitude` REAL NOT NULL, `isMocked` INTEGER NOT NULL, `pingId` TEXT, `isPublished` INTEGER NOT NULL, `pingDelayReason` TEXT, `isDevModeOn` INTEGER NOT NULL, `isBackup` INTEGER NOT NULL, `hasSpeed` INTEGER NOT NULL, `isSnapped` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFiltered` INTEGER NOT NULL, `geoHash` TEXT, `minGeoHash` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash stored in row 42 must match the hash passed to the open helper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc44da5172251c4958c0462d4ac18a6e')")
      }

      override fun dropAllTables(db: SQLiteDatabaseAdapter) {
        // Only z_location is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `z_location`")
      }

      override fun onCreate(db: SQLiteDatabaseAdapter) {
      }

      override fun onOpen(db: SQLiteDatabaseAdapter) {
        // Stores the open database and runs l on it before any registered callback is told.
        this@ZLocationDatabase_Impl.a = db
        this@ZLocationDatabase_Impl.l(db)
        // When g is null, no callbacks run.
        val _callbacks = this@ZLocationDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.a(db)
          }
        }
      }

      override fun onPostMigrate() {
      }

      override fun onPreMigrate(db: SQLiteDatabaseAdapter) {
        DBUtilAdapter.dropFtsSyncTriggers(db)
      }

      // Compares the z_location table on disk with the CREATE statement above.
      override fun onValidateSchema(db: SQLiteDatabaseAdapter): RoomOpenHelperAdapter.ValidationResult {
        // The 19 slots are one per column of the CREATE statement: 6 REAL, 8 INTEGER, 4 TEXT, plus
        // id.
        val _columns: HashMap<String, TableInfoAdapter.Column> = HashMap(19)
        for (name in arrayOf("latitude", "longitude", "accuracy", "speed", "bearing", "altitude")) {
          // The true flag, like false for the TEXT columns and id, follows which columns the
          // CREATE statement marks NOT NULL.
          _columns.put(name, TableInfoAdapter.Column(0, 1, name, "REAL", null, true))
        }
        for (name in arrayOf("locTimeStamp", "isMocked", "isPublished", "isDevModeOn", "isBackup", "hasSpeed", "isSnapped", "isFiltered")) {
          _columns.put(name, TableInfoAdapter.Column(0, 1, name, "INTEGER", null, true))
        }
        for (name in arrayOf("pingId", "pingDelayReason", "geoHash", "minGeoHash")) {
          _columns.put(name, TableInfoAdapter.Column(0, 1, name, "TEXT", null, false))
        }
        // Only id has 1 as its first argument, and it is the only column the CREATE statement
        // makes primary key.
        _columns.put("id", TableInfoAdapter.Column(1, 1, "id", "INTEGER", null, false))
        val _info: TableInfoAdapter = TableInfoAdapter("z_location", _columns, HashSet<Any>(0), HashSet<Any>(0))
        val _existing: TableInfoAdapter = TableInfoAdapter.read(db, "z_location")
        // On any difference, such as a column added to the CREATE statement but not here, the
        // result is false. Its message carries the expected and found layouts.
        if (!_info.equals(_existing)) {
          return RoomOpenHelperAdapter.ValidationResult(false, "z_location.\n Expected:\n" + _info + "\n Found:\n" + _existing)
        }
        return RoomOpenHelperAdapter.ValidationResult(true, null)
      }
    }, "fc44da5172251c4958c0462d4ac18a6e", "fc44da5172251c4958c0462d4ac18a6e")
    val _sqliteConfigBuilder: SQLiteOpenHelperAdapter.Configuration.Builder = SQLiteOpenHelperAdapter.Configuration.Builder(config.a)
    _sqliteConfigBuilder.b = config.b
    // The delegate's hooks reach the helper only through this callback.
    _sqliteConfigBuilder.c = _openCallback
    val _sqliteConfig: SQLiteOpenHelperAdapter.Configuration = _sqliteConfigBuilder.a()
    return config.c.a(_sqliteConfig)
  }

  override fun d(): InvalidationTracker {
    // Only z_location is watched; the empty maps give it no shadow tables and no views.
    return InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "z_location")
  }

  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // EntityDao maps to an empty list, so no converter classes are listed for it.
    _typeConvertersMap.put(EntityDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  @Volatile
  private var _entityDao: EntityDao? = null

  override fun entityDao(): EntityDao {
    // This is the fast path: once the DAO exists, no lock is taken.
    _entityDao?.let { return it }
    synchronized(this) {
      // The field is read again under the lock, so two first callers cannot each build a
      // LocationDaoImpl.
      return _entityDao ?: LocationDaoImpl(this).also { _entityDao = it }
    }
  }
}
