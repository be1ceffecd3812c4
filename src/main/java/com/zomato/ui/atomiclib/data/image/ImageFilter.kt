package com.zomato.ui.atomiclib.data.image

import java.io.Serializable
import unnamed.kt5
import unnamed.qy1

/** A filter drawn over an image, e.g. "grayscale" with its amount. */
data class ImageFilter(
    @kt5("type") @qy1 val type: String? = null,
    @kt5("amount") @qy1 val amount: String? = null
) : Serializable
