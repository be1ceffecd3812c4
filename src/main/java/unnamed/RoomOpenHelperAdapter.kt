package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's RoomOpenHelper, with its Delegate and ValidationResult, under the member names that the
 * sources call; the real helper's calls are handed on to the delegate.
 */
class RoomOpenHelperAdapter(
    configuration: DatabaseConfigurationAdapter,
    delegate: Delegate,
    identityHash: String,
    legacyHash: String
) : RoomOpenHelper(configuration.configuration, delegate.roomDelegate, identityHash, legacyHash) {

    /**
     * RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen,
     * e onPostMigrate, f onPreMigrate, g onValidateSchema.
     */
    abstract class Delegate(@JvmField val version: Int) {
        abstract fun a(database: SQLiteDatabaseAdapter)
        abstract fun b(database: SQLiteDatabaseAdapter)
        abstract fun c(database: SQLiteDatabaseAdapter)
        abstract fun d(database: SQLiteDatabaseAdapter)
        open fun e() {}
        open fun f(database: SQLiteDatabaseAdapter) {}
        open fun g(database: SQLiteDatabaseAdapter): ValidationResult = ValidationResult(true, null)

        internal val roomDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(version) {
            override fun createAllTables(db: SupportSQLiteDatabase) = a(SQLiteDatabaseAdapter(db))
            override fun dropAllTables(db: SupportSQLiteDatabase) = b(SQLiteDatabaseAdapter(db))
            override fun onCreate(db: SupportSQLiteDatabase) = c(SQLiteDatabaseAdapter(db))
            override fun onOpen(db: SupportSQLiteDatabase) = d(SQLiteDatabaseAdapter(db))
            override fun onPostMigrate(db: SupportSQLiteDatabase) = e()
            override fun onPreMigrate(db: SupportSQLiteDatabase) = f(SQLiteDatabaseAdapter(db))
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                g(SQLiteDatabaseAdapter(db)).result
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    class ValidationResult(isValid: Boolean, expectedFoundMsg: String?) {
        @JvmField
        val result = RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
    }
}
