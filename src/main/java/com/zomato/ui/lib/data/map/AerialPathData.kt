package com.zomato.ui.lib.data.map

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import java.io.Serializable

/**
 * Source, destination and title are each nullable, so a path may lack endpoints.
 */
data class AerialPathData(

    @SerializedName("source")
    @qy1
    val source: Coordinates? = null,

    @SerializedName("destination")
    @qy1
    val destination: Coordinates? = null,

    @SerializedName("title")
    @qy1
    val title: TextData? = null

) : Serializable
