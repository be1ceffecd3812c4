package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.qy1

/**
 * The image of a ProgressiveImageView: an image with the two colours of its ring and whether the
 * user has already opened it.
 */
class ProgressiveImageData(
    @SerializedName("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @SerializedName("is_clicked") @qy1 var isClicked: Boolean? = null
) : ImageData()
