package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType37: a left image, texts with a read-more subtitle, a right button
 * and a background of colour, gradient or image. The border comes from BaseSnippetData. extraPadding
 * is set by the list to widen the subtitle's truncation.
 */
class V2ImageTextSnippetDataType37(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("bg_image") @qy1 val bgImage: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("tail_color") @qy1 val tailColor: ColorData? = null,
    @SerializedName("right_button") @qy1 val rightButton: ButtonData? = null,
    @SerializedName("header_click_action") @qy1 val headerClickAction: ActionItemData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Int? = null,
    @SerializedName("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @SerializedName("bg_color") @qy1 val backgroundColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var extraPadding: Int = 0
) : BaseSnippetData3(), UniversalItemData
