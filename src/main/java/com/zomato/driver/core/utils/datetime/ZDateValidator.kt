/*
 * Supplies a Material date-picker validator that rejects any date found in blockedDates. It writes
 * nothing to a Parcel, and CREATOR reads nothing back; restoring it builds a new instance through
 * the constructor, whose argument is ignored.
 */
package com.zomato.driver.core.utils.datetime

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.util.Arrays

class ZDateValidator(@Suppress("UNUSED_PARAMETER") ignored: Any?): CalendarConstraints.DateValidator {
    @JvmField
    val blockedDates: List<Long>? = null

    constructor() : this(null)

    override fun isValid(date: Long): Boolean {
        // A date is valid unless a list exists and contains it; with a null list the
        // comparison is null != true, which gives true.
        return blockedDates?.contains(date) != true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    /**
     * Equality holds against any DateValidator, not only a ZDateValidator.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is CalendarConstraints.DateValidator
    }

    override fun hashCode(): Int {
        // Gives every instance the same constant hash, so objects that compare equal also have
        // equal hashes.
        return Arrays.hashCode(emptyArray<Any>())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalendarConstraints.DateValidator> =
            object : Parcelable.Creator<CalendarConstraints.DateValidator> {
                override fun createFromParcel(source: Parcel): CalendarConstraints.DateValidator {
                    // Reads nothing from source, matching writeToParcel, which writes nothing.
                    return ZDateValidator(null)
                }

                override fun newArray(size: Int): Array<CalendarConstraints.DateValidator?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
