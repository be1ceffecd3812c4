package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * AndroidX SQLite's SupportSQLiteDatabase as the databases' open helpers get it for their schema
 * statements; hands on to the database it wraps.
 */
class SQLiteDatabaseAdapter(@JvmField val db: SupportSQLiteDatabase) {

    fun execSQL(sql: String) = db.execSQL(sql)
}
