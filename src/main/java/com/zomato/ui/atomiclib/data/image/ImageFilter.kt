package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.qy1

/** A filter drawn over an image, e.g. "grayscale" with its amount. */
data class ImageFilter(
    @SerializedName("type") @qy1 val type: String? = null,
    @SerializedName("amount") @qy1 val amount: String? = null
) : Serializable
