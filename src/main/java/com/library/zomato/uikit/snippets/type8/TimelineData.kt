/*
 * Gson-mapped, serializable description of one timeline line segment: its color and a type string
 * that is later turned into a line style.
 */
package com.library.zomato.uikit.snippets.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

class TimelineData(
    @SerializedName("timeline_color") @Expose val timelineColor: ColorData?,
    @SerializedName("timeline_type") @Expose val timelineType: String?
) : Serializable
