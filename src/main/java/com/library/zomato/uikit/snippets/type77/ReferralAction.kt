package com.library.zomato.uikit.snippets.type77

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

class ReferralAction(
    @kt5("size")
    @qy1
    private val size: String? = null,
    @kt5("type") @qy1 val type: String? = null,
    @kt5("text") @qy1 val text: String? = null,
    @kt5("deeplink") @qy1 val deeplink: String? = null,
    @kt5("code") @qy1 val code: String? = null,
    @kt5("icon_loc")
    @qy1
    private val iconLocation: String? = null
) : Serializable, Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them; changing the order in one
     * place swaps fields after a parcel round trip.
     */
    @Suppress("unused")
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Write order is size, type, text, deeplink, code, iconLocation, and it must match the Parcel
     * constructor. Null strings are written and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(size)
            writeString(type)
            writeString(text)
            writeString(deeplink)
            writeString(code)
            writeString(iconLocation)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ReferralAction> {
        override fun createFromParcel(parcel: Parcel) = ReferralAction(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ReferralAction>(size)
    }
}
