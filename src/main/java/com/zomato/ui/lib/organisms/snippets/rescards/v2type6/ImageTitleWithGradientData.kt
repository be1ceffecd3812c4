package com.zomato.ui.lib.organisms.snippets.rescards.v2type6

import com.google.gson.annotations.SerializedName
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
import unnamed.qy1

/**
 * One bottom item of a restaurant card: an image, a title, a right icon and a button, on a solid
 * or gradient background.
 */
data class ImageTitleWithGradientData(
    @SerializedName("image") @qy1 val image: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("right_icon") @qy1 val rightIcon: IconData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null,
    @SerializedName("separator_color") @qy1 val separatorColor: ColorData? = null,
    @SerializedName("tooltip_container") @qy1 val toolTipDataContainer: ZTooltipDataContainer? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("gradient") @qy1 val gradientColorData: GradientColorData? = null,
) : BaseTrackingData() {
    val imageData: ZImageData?
        get() = image?.let { ZImageData.create(it) }

    val zTitleData: ZTextData?
        get() = ZTextData.create(13, titleData)
}
