package com.zomato.android.zcommons.zStories.db

import androidx.room.InvalidationTracker

import java.util.Collections

import unnamed.StoriesDao
import unnamed.StoriesDaoImpl
import unnamed.b81
import unnamed.ke6
import unnamed.lc2
import unnamed.p51
import unnamed.pa6
import unnamed.xh5

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ZStoriesDb_Impl : ZStoriesDb() {

  override fun e(config: b81): pa6 {
    val _openCallback: xh5 = xh5(config, object : xh5.a(1) {
      override fun a(db: lc2) {
        // storyId is the primary key, so there is at most one row per story. IF NOT EXISTS makes
        // repeating this harmless.
        db.E("CREATE TABLE IF NOT EXISTS `Z_STORIES` (`storyId` TEXT NOT NULL, `story` TEXT NOT NULL, `currentStoryIndex` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, PRIMARY KEY(`storyId`))")
        db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash stored in row 42 must match the hash passed to the open helper below.
        db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ed64cb10e13a4549bc05a4965726de2')")
      }

      override fun b(db: lc2) {
        // Drops the table so the schema can be created again from nothing.
        db.E("DROP TABLE IF EXISTS `Z_STORIES`")
        val _callbacks = this@ZStoriesDb_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // Null-checks each registered callback
            _callback.javaClass
          }
        }
      }

      override fun c(db: lc2) {
        val _callbacks = this@ZStoriesDb_Impl.g
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // Null-checks each registered callback
            _callback.javaClass
          }
        }
      }

      override fun d(db: lc2) {
        // Stores the open database and runs l on it before any registered callback is told.
        this@ZStoriesDb_Impl.a = db
        this@ZStoriesDb_Impl.l(db)
        val _callbacks = this@ZStoriesDb_Impl.g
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

      // Builds the expected Z_STORIES schema and compares it with the table on disk. Any
      // difference returns a failure that shows both schemas.
      override fun g(db: lc2): xh5.b {
        val _columnsZStories: HashMap<String, ke6.a> = HashMap(4)
        // These four columns must match the CREATE statement above in name, type and nullability,
        // or validation fails.
        _columnsZStories.put("storyId", ke6.a(1, 1, "storyId", "TEXT", null, true))
        _columnsZStories.put("story", ke6.a(0, 1, "story", "TEXT", null, true))
        _columnsZStories.put("currentStoryIndex", ke6.a(0, 1, "currentStoryIndex", "INTEGER", null, true))
        _columnsZStories.put("isWatched", ke6.a(0, 1, "isWatched", "INTEGER", null, true))
        val _infoZStories: ke6 = ke6("Z_STORIES", _columnsZStories, HashSet<Any>(0), HashSet<Any>(0))
        val _existingZStories: ke6 = ke6.a(db, "Z_STORIES")
        if (!_infoZStories.equals(_existingZStories)) {
          return xh5.b(false, "Z_STORIES(com.zomato.android.zcommons.zStories.db.ZStoriesEntity).\n Expected:\n" +
              _infoZStories + "\n Found:\n" + _existingZStories)
        }
        return xh5.b(true, null)
      }
    }, "3ed64cb10e13a4549bc05a4965726de2", "be0c76e09560dd0b8c24586a2e724906")
    // Combines fields of config with the open callback into the configuration used to create the
    // helper.
    val _sqliteConfigBuilder: pa6.b.a = pa6.b.a(config.a)
    _sqliteConfigBuilder.b = config.b
    _sqliteConfigBuilder.c = _openCallback
    val _sqliteConfig: pa6.b = _sqliteConfigBuilder.a()
    val _helper: pa6 = config.c.a(_sqliteConfig)
    return _helper
  }

  /**
   * Only Z_STORIES is watched for changes. There are no shadow or view tables.
   */
  override fun d(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Z_STORIES")
  }

  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // StoriesDao is listed with no type converters.
    _typeConvertersMap.put(StoriesDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun h(): Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: ArrayList<Any?> = ArrayList()
    return _autoMigrations
  }

  @Volatile
  private var _storiesDao: StoriesDao? = null

  override fun storiesDao(): StoriesDao {
    _storiesDao?.let { return it }
    synchronized(this) {
      return _storiesDao ?: StoriesDaoImpl(this).also { _storiesDao = it }
    }
  }
}
