package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ToolTipProvider
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Every field defaults to null, so any subset may be set. Only the three z-prefixed fields lack
 * SerializedName and Expose annotations. toolTipDataContainer overrides the ToolTipProvider member, so tooltip
 * lookups through that interface read this field.
 */
data class BottomContainerData(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("border")
    @Expose
    val border: Border? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @SerializedName("prefix_image")
    @Expose
    val prefixImageData: ImageData? = null,
    @SerializedName("should_align_prefix_image")
    @Expose
    val shouldAlignPrefixImage: Boolean? = null,
    @Expose
    @SerializedName("suffix_icon")
    val suffixIconData: IconData? = null,
    @SerializedName("tooltip")
    @Expose
    override val toolTipDataContainer: ZTooltipDataContainer? = null,
    val zTextData: ZTextData? = null,
    val zPrefixImageData: ZImageData? = null,
    val zSuffixIconData: ZIconData? = null,
) : BaseTrackingData(), ToolTipProvider
