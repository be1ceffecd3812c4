/*
 * Serializable Gson model for a latitude and longitude pair, used as the endpoints in
 * AerialPathData.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both values are nullable Doubles with null defaults.
 */
data class Coordinates(

    @SerializedName("latitude")
    @Expose
    val latitude: Double? = null,

    @SerializedName("longitude")
    @Expose
    val longitude: Double? = null

) : Serializable
