/*
 * Carries trigger tracking values through an Android Parcel as two strings and an optional Int.
 */
package com.application.zomato.tabbed.data

import android.os.Parcel
import android.os.Parcelable

/**
 * The initializers read in declaration order, which must match writeToParcel: identifier, then
 * page, then value.
 */
class TrackingData(parcel: Parcel) : Parcelable {
    /**
     * The !! throws if a null string was written here.
     */
    @JvmField
    val triggerIdentifier = parcel.readString()!!
    @JvmField
    val triggerPage = parcel.readString()!!
    /**
     * A written null reads back as null, and any non-Int value also becomes null through the safe
     * cast.
     */
    @JvmField
    val triggerValue = parcel.readValue(Int::class.java.classLoader) as? Int

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(triggerIdentifier)
        parcel.writeString(triggerPage)
        parcel.writeValue(triggerValue)
    }

    companion object CREATOR : Parcelable.Creator<TrackingData?> {
        override fun createFromParcel(parcel: Parcel): TrackingData {
            return TrackingData(parcel)
        }

        override fun newArray(size: Int): Array<TrackingData?> {
            return arrayOfNulls(size)
        }
    }

}
