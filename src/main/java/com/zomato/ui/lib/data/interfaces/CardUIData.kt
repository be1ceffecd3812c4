package com.zomato.ui.lib.data.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Corner radius, elevation and stroke width of a card.
 */
data class CardUIData(
    @SerializedName("radius") @Expose val radius: Float? = null,
    @SerializedName("elevation") @Expose var elevation: Float? = null,
    @SerializedName("stroke_width") @Expose var strokeWidth: Float? = null
) : Serializable
