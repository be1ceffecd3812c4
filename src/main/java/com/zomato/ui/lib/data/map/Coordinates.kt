package com.zomato.ui.lib.data.map

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * Latitude and longitude are each nullable, so check both before use.
 */
data class Coordinates(

    @SerializedName("latitude")
    @qy1
    val latitude: Double? = null,

    @SerializedName("longitude")
    @qy1
    val longitude: Double? = null

) : Serializable
