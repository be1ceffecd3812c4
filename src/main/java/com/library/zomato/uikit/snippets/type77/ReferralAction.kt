package com.library.zomato.uikit.snippets.type77

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

class ReferralAction(
    @SerializedName("size")
    @qy1
    private val size: String? = null,
    @SerializedName("type") @qy1 val type: String? = null,
    @SerializedName("text") @qy1 val text: String? = null,
    @SerializedName("deeplink") @qy1 val deeplink: String? = null,
    @SerializedName("code") @qy1 val code: String? = null,
    @SerializedName("icon_loc")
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
