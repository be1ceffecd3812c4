/*
 * Holds a latitude and longitude as nullable Doubles, so an absent key stays null rather than 0.0.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coordinate(

    @SerializedName("latitude")
    @Expose
    val latitude: Double? = null,

    @SerializedName("longitude")
    @Expose
    val longitude: Double? = null
): Serializable
