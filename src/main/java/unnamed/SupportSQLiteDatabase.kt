package unnamed

/** AndroidX SQLite's SupportSQLiteDatabase, under the name that the sources use. */
typealias SupportSQLiteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
