package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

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
import unnamed.kt5
import unnamed.qy1

/**
 * Every field defaults to null, so any subset may be set. Only the three z-prefixed fields lack
 * kt5 and qy1 annotations. toolTipDataContainer overrides the ToolTipProvider member, so tooltip
 * lookups through that interface read this field.
 */
data class BottomContainerData(
    @kt5("bg_color")
    @qy1
    val bgColor: ColorData? = null,
    @kt5("bg_gradient")
    @qy1
    val gradientColorData: GradientColorData? = null,
    @kt5("border")
    @qy1
    val border: Border? = null,
    @kt5("title")
    @qy1
    val titleData: TextData? = null,
    @qy1
    @kt5("click_action")
    val clickAction: ActionItemData? = null,
    @kt5("prefix_image")
    @qy1
    val prefixImageData: ImageData? = null,
    @kt5("should_align_prefix_image")
    @qy1
    val shouldAlignPrefixImage: Boolean? = null,
    @qy1
    @kt5("suffix_icon")
    val suffixIconData: IconData? = null,
    @kt5("tooltip")
    @qy1
    override val toolTipDataContainer: ZTooltipDataContainer? = null,
    val zTextData: ZTextData? = null,
    val zPrefixImageData: ZImageData? = null,
    val zSuffixIconData: ZIconData? = null,
) : BaseTrackingData(), ToolTipProvider
