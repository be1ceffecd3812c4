/*
 * Gson-mapped certificate entry pairing a certificate string with its expiry date; both are
 * optional and default to null.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CertDetails(
    @SerializedName("certificate")
    @Expose
    private val certificate: String? = null,

    @SerializedName("date_of_expiry")
    @Expose
    private val expiryDate: String? = null
) : Serializable
