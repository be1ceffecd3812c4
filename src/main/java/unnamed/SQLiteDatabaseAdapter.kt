package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * AndroidX SQLite's SupportSQLiteDatabase under the member names that the sources call; hands on
 * to the database it wraps.
 */
class SQLiteDatabaseAdapter(@JvmField val db: SupportSQLiteDatabase) {

    /** execSQL. */
    fun E(sql: String) = db.execSQL(sql)
}
