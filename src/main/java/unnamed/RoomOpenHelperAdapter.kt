/*
 * Lets the app's database classes supply Room's open-helper callbacks against
 * SQLiteDatabaseAdapter instead of SupportSQLiteDatabase. A subclass of Delegate implements the
 * schema methods. Its roomDelegate is what the RoomOpenHelper superclass receives. Validation
 * results come back through ValidationResult's result field.
 */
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

    /** RoomOpenHelper.Delegate, each call getting the wrapped database. */
    abstract class Delegate(@JvmField val version: Int) {
        abstract fun createAllTables(database: SQLiteDatabaseAdapter)
        abstract fun dropAllTables(database: SQLiteDatabaseAdapter)
        abstract fun onCreate(database: SQLiteDatabaseAdapter)
        abstract fun onOpen(database: SQLiteDatabaseAdapter)
        open fun onPostMigrate() {}
        open fun onPreMigrate(database: SQLiteDatabaseAdapter) {}
        /**
         * By default this reports the schema as valid with no message, so a subclass that does not
         * override it passes every schema check.
         */
        open fun onValidateSchema(database: SQLiteDatabaseAdapter): ValidationResult =
            ValidationResult(true, null)

        /**
         * Built once with each Delegate and carries its version. Each callback wraps the raw
         * database in a new SQLiteDatabaseAdapter before calling the matching method.
         */
        internal val roomDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(version) {
            override fun createAllTables(db: SupportSQLiteDatabase) =
                this@Delegate.createAllTables(SQLiteDatabaseAdapter(db))
            override fun dropAllTables(db: SupportSQLiteDatabase) =
                this@Delegate.dropAllTables(SQLiteDatabaseAdapter(db))
            override fun onCreate(db: SupportSQLiteDatabase) =
                this@Delegate.onCreate(SQLiteDatabaseAdapter(db))
            override fun onOpen(db: SupportSQLiteDatabase) =
                this@Delegate.onOpen(SQLiteDatabaseAdapter(db))
            // Room passes the database here, but the app-side onPostMigrate takes none, so it is
            // not passed on.
            override fun onPostMigrate(db: SupportSQLiteDatabase) =
                this@Delegate.onPostMigrate()
            override fun onPreMigrate(db: SupportSQLiteDatabase) =
                this@Delegate.onPreMigrate(SQLiteDatabaseAdapter(db))
            // Returns the Room result that the app's ValidationResult already holds.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                this@Delegate.onValidateSchema(SQLiteDatabaseAdapter(db)).result
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    class ValidationResult(isValid: Boolean, expectedFoundMsg: String?) {
        /**
         * Built eagerly from the constructor arguments, so nothing else reads isValid or
         * expectedFoundMsg.
         */
        @JvmField
        val result = RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
    }
}
