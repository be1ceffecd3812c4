/*
 * Implements the Room database for a single driver_details table at schema version 2.
 * createOpenHelper passes a RoomOpenHelper delegate to the configured SQLite helper factory, so
 * table creation, the migration hooks and schema validation run when the file is opened. onOpen
 * stores the opened database and starts the invalidation tracker from createInvalidationTracker,
 * which watches only driver_details. clearAllTables empties that table and then compacts the file.
 * getDriverDetailDao builds one DriverDetailDaoImpl under a lock and returns that same instance on
 * every later call.
 */
package com.zomato.driver.database.driverdetail

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import java.util.Arrays
import java.util.Collections
import unnamed.DriverDetailDaoImpl
import unnamed.SelfieRepository
import unnamed.SupportSQLiteDatabase
import androidx.room.DatabaseConfiguration as RoomDatabaseConfig
import androidx.room.util.DBUtil as FtsTriggerHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper as DatabaseHelper

public class DriverDetailDatabase_Impl : DriverDetailDatabase() {
    /**
     * Volatile, so a DAO published inside the synchronized block is visible to threads that take
     * the unlocked fast path in getDriverDetailDao.
     */
    @Volatile
    @JvmField
    var daoInstance: DriverDetailDaoImpl? = null

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS shadow tables and no views, so both maps stay empty.
        val shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "driver_details")
    }

    override fun createOpenHelper(config: RoomDatabaseConfig): DatabaseHelper {
        val _openCallback: RoomOpenHelper =
            RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(2) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // driverId is the primary key and, together with driverAgreement, is NOT NULL;
                    // the other four columns accept null.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `driver_details` (`driverId` INTEGER NOT NULL, `authToken` TEXT, `driverAgreement` INTEGER NOT NULL, `onlineStatus` INTEGER, `driverData` TEXT, `driverSettings` TEXT, PRIMARY KEY(`driverId`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Stores the identity hash that RoomOpenHelper checks on later opens to spot a
                    // stored schema that differs from this one.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f6b2c7b52f6f1bdcb933497a081d2ca')")
                }

                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `driver_details`")
                    val callbacks = mCallbacks
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            callbacks[i]
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val callbacks = mCallbacks
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            callbacks[i]
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // Records the opened database on the RoomDatabase before change tracking
                    // starts and before the callbacks are notified.
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    val callbacks = mCallbacks
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            callbacks[i].onOpen(db)
                        }
                    }
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes Room's FTS sync triggers before migrating, although this schema
                    // declares no FTS tables.
                    FtsTriggerHelper.dropFtsSyncTriggers(db)
                }

                override fun onValidateSchema(db: SupportSQLiteDatabase):
                        RoomOpenHelper.ValidationResult {
                    val _columnsDriverDetail: HashMap<String, TableInfo.Column> =
                        HashMap<String, TableInfo.Column>(6)
                    // Each Column takes the name, SQL type, NOT NULL flag, primary-key position (1
                    // for driverId, 0 for every other column), a null default value and a source
                    // flag.
                    _columnsDriverDetail.put("driverId", TableInfo.Column("driverId", "INTEGER", true, 1,
                        null, 1))
                    _columnsDriverDetail.put("authToken", TableInfo.Column("authToken", "TEXT", false, 0,
                        null, 1))
                    _columnsDriverDetail.put("driverAgreement", TableInfo.Column(
                        "driverAgreement", "INTEGER", true, 0, null, 1))
                    _columnsDriverDetail.put("onlineStatus", TableInfo.Column("onlineStatus",
                        "INTEGER", false, 0, null, 1))
                    _columnsDriverDetail.put("driverData", TableInfo.Column("driverData", "TEXT", false, 0,
                        null, 1))
                    _columnsDriverDetail.put("driverSettings", TableInfo.Column("driverSettings",
                        "TEXT", false, 0, null, 1))
                    val _foreignKeysDriverDetail: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                    val _indicesDriverDetail: HashSet<TableInfo.Index> =
                        HashSet<TableInfo.Index>(0)
                    val _infoDriverDetail: TableInfo = TableInfo("driver_details",
                        _columnsDriverDetail, _foreignKeysDriverDetail, _indicesDriverDetail)
                    // Reads the live table's columns, foreign keys and indices so they can be
                    // compared with the expected layout built above.
                    val _existingDriverDetail: TableInfo = TableInfo.read(db, "driver_details")
                    // Any difference, such as a missing column or a change in nullability, fails
                    // validation with a message that shows both the expected and the found layout.
                    if (!_infoDriverDetail.equals(_existingDriverDetail)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "driver_details(com.zomato.driver.database.driverdetail.entity.DriverDetailEntity).\n"
                                    + " Expected:\n" + _infoDriverDetail + "\n" + " Found:\n" +
                                    _existingDriverDetail)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "6f6b2c7b52f6f1bdcb933497a081d2ca", "eb90874516a5e2d4dc79d4c6bf41d702")
        val _sqliteConfigBuilder: DatabaseHelper.Configuration.Builder =
            DatabaseHelper.Configuration.builder(config.context)
        _sqliteConfigBuilder.name(config.name)
        // Attaches the delegate above, so it runs whenever the helper made by the factory opens
        // the database.
        _sqliteConfigBuilder.callback(_openCallback)
        val _sqliteConfig: DatabaseHelper.Configuration = _sqliteConfigBuilder.build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun clearAllTables() {
        // Deleting rows and running VACUUM are blocking work, so a call from the main thread is
        // refused.
        super.assertNotMainThread()
        val _db = super.getOpenHelper().getWritableDatabase()
        try {
            super.beginTransaction()
            // Removes every row and keeps the table and its schema.
            _db.execSQL("DELETE FROM `driver_details`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even if the delete throws; afterwards, a full WAL checkpoint moves logged pages
            // into the main database file.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, for example when this method is called from within another
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        // There are no automatic migrations, so this list and the required spec set are both
        // empty.
        return Arrays.asList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet<Class<out AutoMigrationSpec>>()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val sMap = HashMap<Class<*>, List<Class<*>>>()
        // Records that SelfieRepository needs no type converters.
        sMap.put(SelfieRepository::class.java, Collections.emptyList())
        return sMap
    }

    override fun getDriverDetailDao(): SelfieRepository {
        // The first check avoids the lock once the DAO exists. The second check inside
        // synchronized stops two threads that both passed the first check from each building a
        // DAO.
        if (daoInstance != null) {
            return daoInstance!!
        } else {
            synchronized(this) {
                if (daoInstance == null) {
                    daoInstance = DriverDetailDaoImpl(this)
                }
                return daoInstance!!
            }
        }
    }
}
