/*
 * Status is a Parcelable holding a success flag, an optional code and a message whose setter is
 * private, so callers can only read the message. The parcel constructor must read in the order
 * writeToParcel writes: code, then message, then the flag as one byte.
 */
package com.zomato.driver.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Status() : Parcelable {

    @Expose
    @SerializedName("success")
    private var responseStatus: Boolean? = false

    @Expose
    @SerializedName("code")
    private var code: Int? = null

    @Expose
    @SerializedName("message")
    var message: String? = null
        private set

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, so a null code comes back as null; the safe cast also
        // gives null for any non-Int value.
        code = parcel.readValue(Int::class.java.classLoader) as? Int
        message = parcel.readString()
        // Any nonzero byte means true; writeToParcel writes 0 for both null and false, so a null
        // flag comes back as false.
        responseStatus = parcel.readByte() != 0.toByte()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Status{" +
            "code=" + code +
            ", message='" + message + '\''.toString() +
            ", responseStatus=" + responseStatus +
            '}'.toString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(code)
        parcel.writeString(message)
        parcel.writeByte(if (responseStatus == true) 1 else 0)
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild Status objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(parcel)
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}
