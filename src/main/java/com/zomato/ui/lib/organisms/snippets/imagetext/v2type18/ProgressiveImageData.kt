package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The image of a ProgressiveImageView: an image with the two colours of its ring and whether the
 * user has already opened it.
 */
class ProgressiveImageData(
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("is_clicked") @Expose var isClicked: Boolean? = null
) : ImageData()
