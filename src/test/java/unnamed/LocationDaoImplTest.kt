package unnamed

import android.Manifest
import android.location.Location
import android.os.Looper
import androidx.room.Room
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.storeob.R
import com.google.android.gms.location.LocationResult
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.zlocationkit.db.ZLocationDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

/**
 * The location kit as the onboarding screen starts it, and its store as LocationFetcher and
 * LocationProvider use it: pings go into z_location, the newest one is served, the oldest are
 * evicted beyond a count, and all can be cleared.
 */
@RunWith(RobolectricTestRunner::class)
class LocationDaoImplTest {

    @Test
    fun theOnboardingScreenWaitsForTheDevicesLocationThenOpensTheStep() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000047")
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        LocationKitBridgeHolder.currentLocation = LocationPing() // static: no location known yet
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(formSelection).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, activity.supportFragmentManager.findFragmentById(R.id.container))

        // The fused provider's updates, as the device would send them to the kit's fetcher, about
        // a second apart: the first is stored and becomes the app's location, the next opens the step.
        fun update() = LocationResult.create(listOf(Location("fused").apply {
            latitude = 12.97; longitude = 77.59; accuracy = 12f; time = System.currentTimeMillis()
        }))
        LocationKitBridgeHolder.locationFetcher!!.listener.onLocationResult(update())
        AppTestSupport.waitFor { LocationKitBridgeHolder.currentLocation.latitude == 12.97 }
        LocationKitBridgeHolder.locationFetcher!!.listener.onLocationResult(update())
        AppTestSupport.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) != null }
        assertEquals(12.97 to 77.59, ResultUtils.latitude to ResultUtils.longitude)
    }

    @Test
    fun theFetcherKeepsStoredPingsWhileBelowTheRowLimit() = runBlocking {
        // Static: the app's observer keeps the store's live newest ping querying, and a value it
        // posts after this test ends would be lost and stall it; each test's app adds it again.
        LocationProvider.getInstance().locationSource.getLocationLiveData().removeObserver(LocationKitBridgeHolder.locationObserver)
        // The default config: an update every 10 s kept for 15 minutes, a limit of 90 rows.
        val fetcher = LocationFetcher(null, LocationConfig())
        val dao = LocationDatabaseHolder.getRepository().dao
        dao.deleteAll() // static: the database may hold pings from earlier tests
        fetcher.insertLocations(listOf(LocationPing(latitude = 12.9, longitude = 77.6, timestamp = 1_000L, pingId = "first")))
        fetcher.insertLocations(listOf(LocationPing(latitude = 13.0, longitude = 77.7, timestamp = 2_000L, pingId = "second")))
        fetcher.clearOldLocations()
        assertEquals(listOf("first", "second"), dao.getAll()!!.map { it.pingId })
    }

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
