/*
 * A Gson-mapped coordinate pair with an optional last-used timestamp; every field is private and
 * nullable, so instances can be built with either coordinate missing.
 */
package com.zomato.android.locationkit.fetcher.ssid

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocationData(
        @SerializedName("latitude")
        @Expose
        private val latitude: Double?,

        @SerializedName("longitude")
        @Expose
        private val longitude: Double?,

        @SerializedName("last_used_at")
        @Expose
        private val lastUsedAt: Long? = null
): Serializable
