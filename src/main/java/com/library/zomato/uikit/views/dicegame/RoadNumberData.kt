/*
 * Carries the road numbering settings parsed from JSON: a total_values count and a default_color,
 * both null when absent.
 */
package com.library.zomato.uikit.views.dicegame

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

class RoadNumberData(

        @SerializedName("total_values")
        val totalValues: Int?,
        @SerializedName("default_color")
        val defaultColor:ColorData?
)
