/*
 * Implements the ACTIVE_ORDER database. e builds an open helper whose callback creates, drops and
 * validates a single table, records the identity hash, and passes each opened database to the
 * inherited state and callbacks. d supplies an invalidation tracker for that same table. f, i and
 * h report no auto-migrations, no type converters for ActiveOrderDao, and an empty set. The
 * CREATE, DROP, tracker and validation code each name the table by string, so the name must stay
 * identical in all of them.
 */
package com.zomato.android.zcommons.aerobar.database

import androidx.room.InvalidationTracker
import unnamed.ActiveOrderDao
import unnamed.DBUtilAdapter
import unnamed.DatabaseConfigurationAdapter
import unnamed.RoomOpenHelperAdapter
import unnamed.SQLiteDatabaseAdapter
import unnamed.SQLiteOpenHelperAdapter
import unnamed.TableInfoAdapter

class ActiveOrderDB_Impl : ActiveOrderDB() {

  /**
   * Tracks only ACTIVE_ORDER, with no shadow tables and no views to map.
   */
  override fun d(): InvalidationTracker =
      InvalidationTracker(this, HashMap(0), HashMap(0), "ACTIVE_ORDER")

  override fun e(configuration: DatabaseConfigurationAdapter): SQLiteOpenHelperAdapter {
    val _openCallback: RoomOpenHelperAdapter = RoomOpenHelperAdapter(configuration, object : RoomOpenHelperAdapter.Delegate(1) {
      override fun createAllTables(database: SQLiteDatabaseAdapter) {
        // These columns must match the map that onValidateSchema expects, or the check there returns
        // false.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ACTIVE_ORDER` (`Title` TEXT, `ImageURL` TEXT, `OrderId` TEXT NOT NULL, `Timestamp` INTEGER NOT NULL, `Data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)")
        // room_master_table keeps one row per id, so the INSERT OR REPLACE below overwrites the
        // row with id 42 on each create instead of adding another.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // This identity hash is also the first hash passed to the open helper below; change both together
        // whenever the schema changes.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a45f420b63d545690333dba6bccd08d')")
      }

      override fun dropAllTables(database: SQLiteDatabaseAdapter) {
        database.execSQL("DROP TABLE IF EXISTS `ACTIVE_ORDER`")
        val callbacks = this@ActiveOrderDB_Impl.g
        if (callbacks != null) {
          for (_i in callbacks.indices) {
            callbacks.get(_i).javaClass
          }
        }
      }

      override fun onCreate(database: SQLiteDatabaseAdapter) {
        val callbacks = this@ActiveOrderDB_Impl.g
        if (callbacks != null) {
          for (_i in callbacks.indices) {
            callbacks.get(_i).javaClass
          }
        }
      }

      override fun onOpen(database: SQLiteDatabaseAdapter) {
        // The database is stored in a first, then passed to l and to a of every entry in g, in
        // that order.
        this@ActiveOrderDB_Impl.a = database
        this@ActiveOrderDB_Impl.l(database)
        val callbacks = this@ActiveOrderDB_Impl.g
        if (callbacks != null) {
          for (_i in callbacks.indices) {
            callbacks.get(_i).a(database)
          }
        }
      }

      override fun onPostMigrate() {}

      override fun onPreMigrate(database: SQLiteDatabaseAdapter) {
        DBUtilAdapter.dropFtsSyncTriggers(database)
      }

      // Builds the expected table description, reads the one on disk and compares the two. For
      // example, a stored ACTIVE_ORDER without a Data column reads back with five columns instead
      // of six, so equals fails and the result is false with both descriptions in the message.
      override fun onValidateSchema(database: SQLiteDatabaseAdapter): RoomOpenHelperAdapter.ValidationResult {
        // Mirrors the CREATE TABLE above: the last argument is true only for the NOT NULL columns
        // OrderId and Timestamp, and only id, the primary key, has 1 as its first argument.
        val _columnsActiveOrder: HashMap<String, TableInfoAdapter.Column> = HashMap<String, TableInfoAdapter.Column>(6)
        _columnsActiveOrder.put("Title", TableInfoAdapter.Column(0, 1, "Title", "TEXT", null, false))
        _columnsActiveOrder.put("ImageURL", TableInfoAdapter.Column(0, 1, "ImageURL", "TEXT", null, false))
        _columnsActiveOrder.put("OrderId", TableInfoAdapter.Column(0, 1, "OrderId", "TEXT", null, true))
        _columnsActiveOrder.put("Timestamp", TableInfoAdapter.Column(0, 1, "Timestamp", "INTEGER", null, true))
        _columnsActiveOrder.put("Data", TableInfoAdapter.Column(0, 1, "Data", "TEXT", null, false))
        _columnsActiveOrder.put("id", TableInfoAdapter.Column(1, 1, "id", "INTEGER", null, false))
        // The expected table declares no foreign keys and no indices.
        val _foreignKeysActiveOrder: HashSet<Nothing> = HashSet<Nothing>(0)
        val _indicesActiveOrder: HashSet<Nothing> = HashSet<Nothing>(0)
        val _infoActiveOrder: TableInfoAdapter = TableInfoAdapter("ACTIVE_ORDER", _columnsActiveOrder,
            _foreignKeysActiveOrder, _indicesActiveOrder)
        val _existingActiveOrder: TableInfoAdapter = TableInfoAdapter.read(database, "ACTIVE_ORDER")
        if (!_infoActiveOrder.equals(_existingActiveOrder)) {
          return RoomOpenHelperAdapter.ValidationResult(false,
              "ACTIVE_ORDER(com.zomato.android.zcommons.aerobar.database.ActiveOrderTable).\n Expected:\n"
                  + _infoActiveOrder + "\n" + " Found:\n" + _existingActiveOrder)
        }
        return RoomOpenHelperAdapter.ValidationResult(true, null)
      }
    }, "1a45f420b63d545690333dba6bccd08d", "5329b051820d71451b6df4dd2330cbcf")
    // The helper configuration copies a and b from the incoming configuration and attaches the
    // open callback as c; configuration.c.a then turns it into the helper that is returned.
    val _sqliteConfig: SQLiteOpenHelperAdapter.Configuration.Builder = SQLiteOpenHelperAdapter.Configuration.Builder(configuration.a)
    _sqliteConfig.b = configuration.b
    _sqliteConfig.c = _openCallback
    val _helper: SQLiteOpenHelperAdapter.Configuration = _sqliteConfig.a()
    return configuration.c.a(_helper)
  }

  /**
   * A fresh empty list is returned whatever specs are passed, so no auto-migrations exist.
   */
  public override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = ArrayList<Any>()

  public override
  fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // ActiveOrderDao is listed with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(ActiveOrderDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  public override fun h(): Set<Class<Any>> =
      HashSet<Class<Any>>()
}
