package com.zomato.ui.lib.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/**
 * Holds just the ISD code and phone number, apart from the display fields of PhoneNumberData.
 */
class PhoneNumberDataStateInfo : Serializable {
    @SerializedName("country_isd_code")
    @qy1
    var countryIsdCode: Int? = null

    @SerializedName("phone_number")
    @qy1
    var phoneNumber: String? = null
}
