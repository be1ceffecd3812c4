package com.zomato.ui.atomiclib.data.text

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/**
 * A font of the server-driven UI: weight (regular, medium, semibold, bold, extrabold) and size
 * ("050" to "900").
 */
data class TextSizeData(
    @kt5("weight") @qy1 var weight: String? = null,
    @kt5("size") @qy1 var size: String? = null
) : Serializable
