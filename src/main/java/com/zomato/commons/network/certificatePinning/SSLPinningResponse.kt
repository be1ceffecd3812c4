/*
 * Gson-mapped pinning response holding an optional list of servers and a pinning flag whose Kotlin
 * default is true.
 */
package com.zomato.commons.network.certificatePinning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SSLPinningResponse(
    @SerializedName("servers")
    @Expose
    private val servers: java.util.ArrayList<SSLPinningServers>? = null,

    @SerializedName("ssl_pinning")
    @Expose
    val sslPinning: kotlin.Boolean? = true
) : Serializable
