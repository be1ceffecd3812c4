/*
 * Carries one referral button action from JSON (size, type, text, deeplink, code, icon location)
 * and lets it cross Android component boundaries as either a Parcelable or a Serializable. Gson
 * fills the fields from the @SerializedName keys. The Parcel constructor and writeToParcel must
 * keep the same six-string order.
 */
package com.library.zomato.uikit.snippets.type77

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReferralAction(
    @SerializedName("size")
    @Expose
    private val size: String? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("text") @Expose val text: String? = null,
    @SerializedName("deeplink") @Expose val deeplink: String? = null,
    @SerializedName("code") @Expose val code: String? = null,
    @SerializedName("icon_loc")
    @Expose
    private val iconLocation: String? = null
) : Serializable, Parcelable {
    @Suppress("unused")
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here must match the read order in the Parcel constructor, or values shift
     * into the wrong properties on unparceling.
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

    /**
     * It is named CREATOR so that Android finds it as the static CREATOR field when rebuilding the
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReferralAction> {
        override fun createFromParcel(parcel: Parcel) = ReferralAction(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ReferralAction>(size)
    }
}
