package com.zomato.android.zcommons.aerobar

import androidx.room.Room
import androidx.room.RoomDatabase
import com.zomato.android.locationkit.fetcher.ssid.SSIDLocationDatabase
import com.zomato.android.zcommons.aerobar.database.ActiveOrderDB
import com.zomato.android.zcommons.search.db.RecentSearchesDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The commons kit's Room databases, built as Room builds them: each opens with its table, keeps a
 * row, and clearAllTables empties it.
 */
@RunWith(RobolectricTestRunner::class)
class CommonsDatabasesTest {

    private fun <T : RoomDatabase> roundTrip(type: Class<T>, table: String, insert: String) {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), type, type.simpleName)
            .allowMainThreadQueries()
            .build()
        val sql = db.openHelper.writableDatabase
        sql.execSQL(insert)
        assertEquals(1, sql.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) })
        db.clearAllTables()
        assertEquals(0, sql.query("SELECT COUNT(*) FROM `$table`").use { it.moveToFirst(); it.getInt(0) })
        db.close()
    }

    @Test
    fun databasesOpenKeepRowsAndClear() {
        roundTrip(
            AeroBarDB::class.java, "table_aerobar_cooldown",
            "INSERT INTO table_aerobar_cooldown VALUES ('bar', 1, 2, 3, 4, 'session')",
        )
        roundTrip(
            SSIDLocationDatabase::class.java, "SSIDLocationTable",
            "INSERT INTO SSIDLocationTable VALUES ('home-wifi', '{\"latitude\":12.9}')",
        )
        roundTrip(ActiveOrderDB::class.java, "ACTIVE_ORDER", "INSERT INTO ACTIVE_ORDER (OrderId, Timestamp) VALUES ('order_1', 1)")
        roundTrip(
            RecentSearchesDB::class.java, "RECENTSEARCHES",
            "INSERT INTO RECENTSEARCHES (Title, Deeplink, CityID, UserID, Timestamp, PrefixIconCode, TrackingTableName, TrackingPayload) " +
                "VALUES ('Helmets', 'storeonboarding://search', 1, 2, 3, 'e900', 'searches', '{}')",
        )
    }
}
