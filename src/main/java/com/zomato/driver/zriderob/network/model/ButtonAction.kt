/*
 * Holds a button's text, deeplink, contact number, url and type as Gson reads them from the
 * matching JSON keys, and can pass between Android components by Java serialization or by Parcel,
 * where writeToParcel writes the fields and CREATOR rebuilds them through the Parcel constructor.
 */
package com.zomato.driver.zriderob.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ButtonAction(
    @SerializedName("text")
    @Expose
    private val text: String?,

    @SerializedName("deeplink")
    @Expose
    private val deeplink: String?,

    @SerializedName("enabled")
    @Expose
    private val enabled: Boolean? = true,

    @SerializedName("contact_no")
    @Expose
    private val contactNo: String?,

    @SerializedName("url")
    @Expose
    private val url: String?,

    @SerializedName("type")
    @Expose
    private val type: String?
) : Serializable, Parcelable {

    /**
     * Reads the six values in exactly the order writeToParcel writes them; reordering either side
     * would put values into the wrong fields.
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
        // writeValue records null, so a null enabled comes back null rather than true, because the
        // default only applies when the argument is left out.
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
