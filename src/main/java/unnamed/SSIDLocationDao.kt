package unnamed

import androidx.room.Dao

/**
 * The DAO of SSIDLocationDatabase's SSIDLocationTable (ssid to its saved location). No file of the
 * app queries the table yet, so it declares no query.
 */
@Dao
interface SSIDLocationDao
