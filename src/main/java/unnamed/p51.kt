package unnamed

import androidx.room.util.DBUtil

/** Room's DBUtil under its reader-given name and member name; hands on to it. */
object p51 {

    /** DBUtil.dropFtsSyncTriggers. */
    @JvmStatic
    fun a(database: SQLiteDatabaseAdapter) = DBUtil.dropFtsSyncTriggers(database.db)
}
