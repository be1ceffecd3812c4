/*
 * Holds an optional title stroke color and width, read from snake_case Gson keys, and is
 * Serializable.
 */
package com.library.zomato.uikit.snippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

class StrokeDetails (
        @SerializedName("stroke_color")
        @Expose
        val strokeColor: ColorData? = null,
        @SerializedName("stroke_width")
        @Expose
        val strokeWidth: Int? = null,
): Serializable
