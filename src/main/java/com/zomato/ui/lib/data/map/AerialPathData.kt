package com.zomato.ui.lib.data.map

import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Source, destination and title are each nullable, so a path may lack endpoints.
 */
data class AerialPathData(

    @kt5("source")
    @qy1
    val source: Coordinates? = null,

    @kt5("destination")
    @qy1
    val destination: Coordinates? = null,

    @kt5("title")
    @qy1
    val title: TextData? = null

) : Serializable
