/*
 * Serializable Gson model for a map path between two optional Coordinates, source and destination,
 * with an optional title.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a path may lack either endpoint.
 */
data class AerialPathData(

    @SerializedName("source")
    @Expose
    val source: Coordinates? = null,

    @SerializedName("destination")
    @Expose
    val destination: Coordinates? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null

) : Serializable
