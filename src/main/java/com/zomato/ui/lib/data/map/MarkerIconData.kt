/*
 * Pairs a marker's icon with its background colour, both nullable, read from the JSON keys icon
 * and bg_color.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

data class MarkerIconData(
    @SerializedName("icon")
    @Expose
    private val iconData: IconData?,

    @SerializedName("bg_color")
    @Expose
    private val bgColor: ColorData?): Serializable
