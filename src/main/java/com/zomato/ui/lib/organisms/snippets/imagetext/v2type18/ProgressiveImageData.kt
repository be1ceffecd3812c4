package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.kt5
import unnamed.qy1

/**
 * The image of a ProgressiveImageView: an image with the two colours of its ring and whether the
 * user has already opened it.
 */
class ProgressiveImageData(
    @kt5("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @kt5("is_clicked") @qy1 var isClicked: Boolean? = null
) : ImageData()
