package com.zomato.driver.database

import androidx.sqlite.db.SimpleSQLiteQuery
import com.zomato.driver.database.driverdetail.DriverDetailDatabase
import com.zomato.driver.database.zomatodelivery.ZomatoDeliveryDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DatabaseFactory
import unnamed.OrderSelfieTimeoutConfig

@RunWith(RobolectricTestRunner::class)
class LocalDatabasesTest {

    // Built as AppDatabases builds them.
    private fun delivery(): ZomatoDeliveryDatabase = DatabaseFactory
        .create(RuntimeEnvironment.getApplication(), ZomatoDeliveryDatabase::class.java, "zomato_delivery")
        .apply {
            allowMainThreadQueries = false
            fallbackToDestructiveMigration = true
        }.build()

    private fun driverDetail(): DriverDetailDatabase = DatabaseFactory
        .create(RuntimeEnvironment.getApplication(), DriverDetailDatabase::class.java, "driver_details")
        .apply {
            allowMainThreadQueries = false
            fallbackToDestructiveMigration = true
        }.build()

    @Test
    fun deliveryDatabaseKeepsTheShownPopupAcrossReopening() = runBlocking {
        val db = delivery()
        db.fileDao().eventListener(OrderSelfieTimeoutConfig())
        assertNull(db.mqttConfigDao().check("face_liveness"))
        db.close()

        val reopened = delivery()
        reopened.openHelper.readableDatabase.query(
            SimpleSQLiteQuery(
                "SELECT popupScope, isPopupShown FROM ShownPopupDataEntity WHERE popupType = ?",
                arrayOf<Any?>("order_selfie_timeout")
            )
        ).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("trip", cursor.getString(0))
            assertEquals(1, cursor.getInt(1))
        }
        reopened.close()
    }

    @Test
    fun driverDetailDatabaseOpensItsValidatedTable() {
        val db = driverDetail()
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO driver_details (driverId, authToken, driverAgreement) VALUES (?, ?, ?)",
            arrayOf<Any?>(7, "token", 1)
        )
        assertSame(db.getDriverDetailDao(), db.getDriverDetailDao())
        db.close()

        val reopened = driverDetail()
        reopened.openHelper.readableDatabase.query("SELECT authToken FROM driver_details WHERE driverId = 7").use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("token", cursor.getString(0))
        }
        reopened.close()
    }
}
