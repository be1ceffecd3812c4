package com.zomato.ui.lib.data.interfaces

import unnamed.kt5
import unnamed.qy1
import java.io.Serializable

/**
 * Corner radius, elevation and stroke width of a card.
 */
data class CardUIData(
    @kt5("radius") @qy1 val radius: Float? = null,
    @kt5("elevation") @qy1 var elevation: Float? = null,
    @kt5("stroke_width") @qy1 var strokeWidth: Float? = null
) : Serializable
