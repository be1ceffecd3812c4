package com.library.zomato.uikit.snippets.type28

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable
import unnamed.qy1

/**
 * Both fields default to null, so absent keys give no stroke values.
 */
class StrokeDetails(
    @SerializedName("stroke_color") @qy1 val strokeColor: ColorData? = null,
    @SerializedName("stroke_width") @qy1 val strokeWidth: Int? = null
): Serializable
