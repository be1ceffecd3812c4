/*
 * Limits a Material date picker to an inclusive range whose bounds are two longs read from a
 * Parcel. writeToParcel writes them back in the same order, so the picker can save and restore
 * this constraint through CREATOR.
 */
package com.zomato.driver.core.utils.datetime

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(parcel: Parcel): CalendarConstraints.DateValidator {
    @JvmField
    val minDate = parcel.readLong()
    @JvmField
    val maxDate = parcel.readLong()

    override fun isValid(date: Long): Boolean {
        // Both bounds are inclusive: with minDate 100 and maxDate 200, dates 100 and 200 pass,
        // while 99 and 201 fail.
        return minDate <= date && maxDate >= date
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // minDate has to be written before maxDate because the constructor reads them in that
        // order.
        parcel.writeLong(minDate)
        parcel.writeLong(maxDate)
    }

    class Creator : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            return DateRangeValidator(parcel)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
