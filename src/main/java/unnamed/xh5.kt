package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's RoomOpenHelper under its reader-given name, with its Delegate (a) and ValidationResult
 * (b) under theirs; the real helper's calls are handed on to the delegate.
 */
class xh5(configuration: b81, delegate: a, identityHash: String, legacyHash: String) :
    RoomOpenHelper(configuration.configuration, delegate.roomDelegate, identityHash, legacyHash) {

    /**
     * RoomOpenHelper.Delegate: a createAllTables, b dropAllTables, c onCreate, d onOpen,
     * e onPostMigrate, f onPreMigrate, g onValidateSchema.
     */
    abstract class a(@JvmField val version: Int) {
        abstract fun a(database: lc2)
        abstract fun b(database: lc2)
        abstract fun c(database: lc2)
        abstract fun d(database: lc2)
        open fun e() {}
        open fun f(database: lc2) {}
        open fun g(database: lc2): b = b(true, null)

        internal val roomDelegate: RoomOpenHelper.Delegate = object : RoomOpenHelper.Delegate(version) {
            override fun createAllTables(db: SupportSQLiteDatabase) = a(lc2(db))
            override fun dropAllTables(db: SupportSQLiteDatabase) = b(lc2(db))
            override fun onCreate(db: SupportSQLiteDatabase) = c(lc2(db))
            override fun onOpen(db: SupportSQLiteDatabase) = d(lc2(db))
            override fun onPostMigrate(db: SupportSQLiteDatabase) = e()
            override fun onPreMigrate(db: SupportSQLiteDatabase) = f(lc2(db))
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult =
                g(lc2(db)).result
        }
    }

    /** RoomOpenHelper.ValidationResult. */
    class b(isValid: Boolean, expectedFoundMsg: String?) {
        @JvmField
        val result = RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
    }
}
