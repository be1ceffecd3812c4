/*
 * Carries an error message and a helpline number from JSON, both null when their keys are absent;
 * it is Serializable, so a GeneralResponse holding it can be serialized too.
 */
package com.zomato.driver.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorData(
    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("helpline_number")
    val helplineNumber: String? = null
) : Serializable
