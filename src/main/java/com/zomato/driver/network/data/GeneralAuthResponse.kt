/*
 * Maps an auth reply's message and success flag from JSON; success is private with no accessor, so
 * only message can be read from outside.
 */
package com.zomato.driver.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GeneralAuthResponse(
    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("success")
    private val success: Boolean? = null
): Serializable
