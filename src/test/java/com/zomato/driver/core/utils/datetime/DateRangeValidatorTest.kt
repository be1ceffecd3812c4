package com.zomato.driver.core.utils.datetime

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateRangeValidatorTest {

    private fun validator(min: Long, max: Long): DateRangeValidator {
        val parcel = Parcel.obtain()
        parcel.writeLong(min)
        parcel.writeLong(max)
        parcel.setDataPosition(0)
        return DateRangeValidator.CREATOR.createFromParcel(parcel)
    }

    @Test
    fun boundsAreInclusiveAndSurviveTheParcel() {
        val original = validator(100L, 200L)
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = DateRangeValidator.CREATOR.createFromParcel(parcel)
        assertEquals(100L, copy.minDate)
        assertEquals(200L, copy.maxDate)
        assertTrue(copy.isValid(100L) && copy.isValid(200L))
        assertFalse(copy.isValid(99L) || copy.isValid(201L))
        assertFalse(validator(300L, 200L).isValid(250L))
    }
}
