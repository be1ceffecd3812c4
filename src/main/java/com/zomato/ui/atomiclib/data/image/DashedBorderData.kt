package com.zomato.ui.atomiclib.data.image

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** The dashes of a dashed border: dash width and gap in dp. */
data class DashedBorderData(
    @kt5("dash_width") @qy1 val dashWidth: Int? = null,
    @kt5("dash_gap") @qy1 val dashGap: Int? = null
) : Serializable
