/*
 * Serializable stroke settings: a colour and a width, both nullable and read from their JSON keys.
 */
package com.library.zomato.uikit.snippets.type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

class StrokeDetails(
    @SerializedName("stroke_color") @Expose val strokeColor: ColorData? = null,
    @SerializedName("stroke_width") @Expose val strokeWidth: Int? = null
): Serializable
