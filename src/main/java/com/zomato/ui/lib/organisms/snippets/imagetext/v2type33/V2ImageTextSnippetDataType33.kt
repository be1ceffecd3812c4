package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType33: a card with two images, four texts and a gradient. The min
 * lines are set by the list so cards in one row match; Int.MIN_VALUE means not set.
 */
class V2ImageTextSnippetDataType33(
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("image2") @qy1 val image2Data: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @kt5("gradient") @qy1 val gradientData: GradientColorData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("border_width") @qy1 val borderWidth: Float? = null,
    @kt5("corner_radius") @qy1 val cornerRadius: Float? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var titleMinLines: Int = Int.MIN_VALUE,
    var subtitleMinLines: Int = Int.MIN_VALUE
) : BaseSnippetData3(), UniversalItemData
