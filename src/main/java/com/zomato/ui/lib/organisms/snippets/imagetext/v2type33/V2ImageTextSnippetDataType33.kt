package com.zomato.ui.lib.organisms.snippets.imagetext.v2type33

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType33: a card with two images, four texts and a gradient. The min
 * lines are set by the list so cards in one row match; Int.MIN_VALUE means not set.
 */
class V2ImageTextSnippetDataType33(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("image2") @qy1 val image2Data: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("gradient") @qy1 val gradientData: GradientColorData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("border_width") @qy1 val borderWidth: Float? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Float? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var titleMinLines: Int = Int.MIN_VALUE,
    var subtitleMinLines: Int = Int.MIN_VALUE
) : BaseSnippetData3(), UniversalItemData
