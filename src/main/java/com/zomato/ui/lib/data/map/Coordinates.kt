package com.zomato.ui.lib.data.map

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Latitude and longitude are each nullable, so check both before use.
 */
data class Coordinates(

    @kt5("latitude")
    @qy1
    val latitude: Double? = null,

    @kt5("longitude")
    @qy1
    val longitude: Double? = null

) : Serializable
