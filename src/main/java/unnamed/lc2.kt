package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * AndroidX SQLite's SupportSQLiteDatabase under its reader-given name and member names; hands on
 * to the database it wraps.
 */
class lc2(@JvmField val db: SupportSQLiteDatabase) {

    /** execSQL. */
    fun E(sql: String) = db.execSQL(sql)
}
