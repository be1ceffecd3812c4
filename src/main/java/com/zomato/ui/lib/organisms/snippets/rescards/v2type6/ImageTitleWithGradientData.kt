package com.zomato.ui.lib.organisms.snippets.rescards.v2type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.kt5
import unnamed.qy1

/**
 * One bottom item of a restaurant card: an image, a title, a right icon and a button, on a solid
 * or gradient background.
 */
data class ImageTitleWithGradientData(
    @kt5("image") @qy1 val image: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("right_icon") @qy1 val rightIcon: IconData? = null,
    @kt5("button") @qy1 val button: ButtonData? = null,
    @kt5("separator_color") @qy1 val separatorColor: ColorData? = null,
    @kt5("tooltip_container") @qy1 val toolTipDataContainer: ZTooltipDataContainer? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("gradient") @qy1 val gradientColorData: GradientColorData? = null,
) : BaseTrackingData() {
    val imageData: ZImageData?
        get() = image?.let { ZImageData.create(it) }

    val zTitleData: ZTextData?
        get() = ZTextData.create(13, titleData)
}
