package unnamed

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's RoomDatabase under the member names that the sources call: a the open database, g the
 * callbacks, d createInvalidationTracker, e createOpenHelper, f getAutoMigrations,
 * h getRequiredAutoMigrationSpecs, i getRequiredTypeConverters, l internalInitInvalidationTracker.
 * Room's own calls are handed on to them.
 */
abstract class RoomDatabaseAdapter : RoomDatabase() {

    @JvmField
    @Volatile
    var a: SQLiteDatabaseAdapter? = null

    /** The callbacks, each as [CallbackAdapter]. */
    val g: List<CallbackAdapter>?
        get() = mCallbacks?.map { it as? CallbackAdapter ?: Wrapped(it) }

    abstract fun d(): InvalidationTracker

    abstract fun e(configuration: DatabaseConfigurationAdapter): SQLiteOpenHelperAdapter

    open fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> = emptyList<Migration>()

    open fun h(): Set<*> = emptySet<Class<out AutoMigrationSpec>>()

    open fun i(): Map<Class<*>, List<Class<*>>> = emptyMap()

    fun l(database: SQLiteDatabaseAdapter) {
        mDatabase = database.db
        internalInitInvalidationTracker(database.db)
    }

    override fun createInvalidationTracker(): InvalidationTracker = d()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        e(DatabaseConfigurationAdapter(config)).helper

    override fun getAutoMigrations(
        autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = f(LinkedHashMap(autoMigrationSpecsMap)).map { it as Migration }

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        h() as Set<Class<out AutoMigrationSpec>>

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = i()

    /** Deletes every row of every table of the database but Room's own. */
    override fun clearAllTables() {
        val database = openHelper.writableDatabase
        val tables = ArrayList<String>()
        database.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN " +
                "('room_master_table', 'android_metadata', 'sqlite_sequence')"
        ).use { cursor -> while (cursor.moveToNext()) tables.add(cursor.getString(0)) }
        runInTransaction { tables.forEach { database.execSQL("DELETE FROM `$it`") } }
    }

    /** RoomDatabase.Callback: a onOpen. */
    open class CallbackAdapter : RoomDatabase.Callback() {
        open fun a(database: SQLiteDatabaseAdapter) = onOpen(database.db)
    }

    private class Wrapped(val callback: RoomDatabase.Callback) : CallbackAdapter() {
        override fun a(database: SQLiteDatabaseAdapter) = callback.onOpen(database.db)
    }
}
