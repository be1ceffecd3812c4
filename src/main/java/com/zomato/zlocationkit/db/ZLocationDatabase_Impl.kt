package com.zomato.zlocationkit.db

import androidx.room.InvalidationTracker

import java.util.Collections

import unnamed.EntityDao
import unnamed.LocationDaoImpl
import unnamed.b81
import unnamed.ke6
import unnamed.lc2
import unnamed.p51
import unnamed.pa6
import unnamed.xh5

/**
 * Room's implementation of ZLocationDatabase ("z_location_db"), which Room.databaseBuilder loads
 * by this name: the z_location table of stored location pings, and its DAO.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ZLocationDatabase_Impl : ZLocationDatabase() {

  override fun e(config: b81): pa6 {
    val _openCallback: xh5 = xh5(config, object : xh5.a(1) {
      override fun a(db: lc2) {
        db.E("CREATE TABLE IF NOT EXISTS `z_location` (`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `accuracy` REAL NOT NULL, `speed` REAL NOT NULL, `bearing` REAL NOT NULL, `locTimeStamp` INTEGER NOT NULL, `altitude` REAL NOT NULL, `isMocked` INTEGER NOT NULL, `pingId` TEXT, `isPublished` INTEGER NOT NULL, `pingDelayReason` TEXT, `isDevModeOn` INTEGER NOT NULL, `isBackup` INTEGER NOT NULL, `hasSpeed` INTEGER NOT NULL, `isSnapped` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `isFiltered` INTEGER NOT NULL, `geoHash` TEXT, `minGeoHash` TEXT)")
        db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash stored in row 42 must match the hash passed to the open helper below.
        db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc44da5172251c4958c0462d4ac18a6e')")
      }

      override fun b(db: lc2) {
        db.E("DROP TABLE IF EXISTS `z_location`")
      }

      override fun c(db: lc2) {
      }

      override fun d(db: lc2) {
        // Stores the open database and runs l on it before any registered callback is told.
        this@ZLocationDatabase_Impl.a = db
        this@ZLocationDatabase_Impl.l(db)
        val _callbacks = this@ZLocationDatabase_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.a(db)
          }
        }
      }

      override fun e() {
      }

      override fun f(db: lc2) {
        p51.a(db)
      }

      // Compares the z_location table on disk with the CREATE statement above.
      override fun g(db: lc2): xh5.b {
        val _columns: HashMap<String, ke6.a> = HashMap(19)
        for (name in arrayOf("latitude", "longitude", "accuracy", "speed", "bearing", "altitude")) {
          _columns.put(name, ke6.a(0, 1, name, "REAL", null, true))
        }
        for (name in arrayOf("locTimeStamp", "isMocked", "isPublished", "isDevModeOn", "isBackup", "hasSpeed", "isSnapped", "isFiltered")) {
          _columns.put(name, ke6.a(0, 1, name, "INTEGER", null, true))
        }
        for (name in arrayOf("pingId", "pingDelayReason", "geoHash", "minGeoHash")) {
          _columns.put(name, ke6.a(0, 1, name, "TEXT", null, false))
        }
        _columns.put("id", ke6.a(1, 1, "id", "INTEGER", null, false))
        val _info: ke6 = ke6("z_location", _columns, HashSet<Any>(0), HashSet<Any>(0))
        val _existing: ke6 = ke6.a(db, "z_location")
        if (!_info.equals(_existing)) {
          return xh5.b(false, "z_location.\n Expected:\n" + _info + "\n Found:\n" + _existing)
        }
        return xh5.b(true, null)
      }
    }, "fc44da5172251c4958c0462d4ac18a6e", "fc44da5172251c4958c0462d4ac18a6e")
    val _sqliteConfigBuilder: pa6.b.a = pa6.b.a(config.a)
    _sqliteConfigBuilder.b = config.b
    _sqliteConfigBuilder.c = _openCallback
    val _sqliteConfig: pa6.b = _sqliteConfigBuilder.a()
    return config.c.a(_sqliteConfig)
  }

  override fun d(): InvalidationTracker {
    return InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "z_location")
  }

  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(EntityDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  @Volatile
  private var _entityDao: EntityDao? = null

  override fun entityDao(): EntityDao {
    _entityDao?.let { return it }
    synchronized(this) {
      return _entityDao ?: LocationDaoImpl(this).also { _entityDao = it }
    }
  }
}
