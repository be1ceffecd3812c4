/*
 * Gson maps the eight raw fields from the keys in the annotations; all are nullable and default to
 * null. The two computed properties turn the raw image and title into the Z types that views bind.
 * The class extends BaseTrackingData, so it also carries whatever tracking state that base class
 * holds.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type6

import com.google.gson.annotations.Expose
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

/**
 * One bottom item of a restaurant card: an image, a title, a right icon and a button, on a solid
 * or gradient background.
 */
data class ImageTitleWithGradientData(
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("separator_color") @Expose val separatorColor: ColorData? = null,
    @SerializedName("tooltip_container") @Expose val toolTipDataContainer: ZTooltipDataContainer? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
) : BaseTrackingData() {
    /**
     * Recomputed on every read, so each access builds a new ZImageData. It is null when image is
     * null.
     */
    val imageData: ZImageData?
        get() = image?.let { ZImageData.create(it) }

    /**
     * Unlike imageData, this calls ZTextData.create even when titleData is null, passing the fixed
     * 13 as the first argument.
     */
    val zTitleData: ZTextData?
        get() = ZTextData.create(13, titleData)
}
