/*
 * Holds an ISD code and phone number as a serializable, Gson-mapped pair, both null until set.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhoneNumberDataStateInfo : Serializable {
    @SerializedName("country_isd_code")
    @Expose
    var countryIsdCode: Int? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null
}
