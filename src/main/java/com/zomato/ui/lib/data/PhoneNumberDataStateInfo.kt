package com.zomato.ui.lib.data

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * Holds just the ISD code and phone number, apart from the display fields of PhoneNumberData.
 */
class PhoneNumberDataStateInfo : Serializable {
    @kt5("country_isd_code")
    @qy1
    var countryIsdCode: Int? = null

    @kt5("phone_number")
    @qy1
    var phoneNumber: String? = null
}
