package unnamed

import androidx.room.util.DBUtil

/** Room's DBUtil for the wrapped database of [SQLiteDatabaseAdapter]; hands on to it. */
object DBUtilAdapter {

    /** DBUtil.dropFtsSyncTriggers. */
    @JvmStatic
    fun dropFtsSyncTriggers(database: SQLiteDatabaseAdapter) = DBUtil.dropFtsSyncTriggers(database.db)
}
