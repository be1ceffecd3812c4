package com.zomato.ui.lib.data.interfaces

import com.google.gson.annotations.SerializedName
import unnamed.qy1
import java.io.Serializable

/**
 * Corner radius, elevation and stroke width of a card.
 */
data class CardUIData(
    @SerializedName("radius") @qy1 val radius: Float? = null,
    @SerializedName("elevation") @qy1 var elevation: Float? = null,
    @SerializedName("stroke_width") @qy1 var strokeWidth: Float? = null
) : Serializable
