package com.library.zomato.uikit.snippets.type72

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A border from the server: its colour and its width in pixels.
 */
class StrokeData(
    @SerializedName("color") @Expose val color: ColorData? = null,
    @SerializedName("width") @Expose val width: Float? = null,
) : Serializable
