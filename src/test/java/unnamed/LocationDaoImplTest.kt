package unnamed

import android.os.Looper
import androidx.room.Room
import com.zomato.zlocationkit.db.ZLocationDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/**
 * The location kit's store as LocationFetcher and LocationProvider use it: pings go into z_location,
 * the newest one is served, the oldest are evicted beyond a count, and all can be cleared.
 */
@RunWith(RobolectricTestRunner::class)
class LocationDaoImplTest {

    @Test
    fun storesServesEvictsAndClearsPings() = runBlocking {
        val direct = Executor { it.run() }
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ZLocationDatabase::class.java, "z_location_db")
            .setQueryExecutor(direct)
            .setTransactionExecutor(direct)
            .allowMainThreadQueries()
            .build()
        val dao = db.entityDao()
        val older = LocationPing(latitude = 12.9, longitude = 77.6, timestamp = 1_000L, pingId = "older")
        val newer = LocationPing(latitude = 13.0, longitude = 77.7, speed = 4f, timestamp = 2_000L, pingId = "newer")
        newer.networkType = "tdr1yrb"
        newer.isRetry = true
        dao.insertAll(listOf(older, newer))

        val stored = dao.getAll()!!
        assertEquals(listOf("older", "newer"), stored.map { it.pingId })
        assertEquals(4f, stored[1].speed)
        assertEquals("tdr1yrb", stored[1].networkType)
        assertEquals(true, stored[1].isRetry)

        var latest: LocationPing? = null
        dao.getDatabase().observeForever { latest = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("newer", latest?.pingId)

        dao.loadPage(1)
        assertEquals(listOf("newer"), dao.getAll()!!.map { it.pingId })

        dao.deleteAll()
        assertEquals(0, dao.getAll()!!.size)
        db.close()
    }
}
