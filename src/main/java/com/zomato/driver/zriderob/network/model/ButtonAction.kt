package com.zomato.driver.zriderob.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

class ButtonAction(
    @SerializedName("text")
    @qy1
    private val text: String?,

    @SerializedName("deeplink")
    @qy1
    private val deeplink: String?,

    @SerializedName("enabled")
    @qy1
    private val enabled: Boolean? = true,

    @SerializedName("contact_no")
    @qy1
    private val contactNo: String?,

    @SerializedName("url")
    @qy1
    private val url: String?,

    @SerializedName("type")
    @qy1
    private val type: String?
) : Serializable, Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later field onto the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(deeplink)
        // Uses writeValue instead of a primitive write so that a null enabled survives the parcel
        // round trip.
        parcel.writeValue(enabled)
        parcel.writeString(contactNo)
        parcel.writeString(url)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonAction> {
        override fun createFromParcel(parcel: Parcel): ButtonAction {
            return ButtonAction(parcel)
        }

        override fun newArray(size: Int): Array<ButtonAction?> {
            return arrayOfNulls(size)
        }
    }

}
