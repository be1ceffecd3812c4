package com.zomato.ui.lib.organisms.snippets.imagetext.v2type62

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType62: texts, a button, a leading, a right and a bottom image, with a
 * separator above the bottom row.
 */
class V2ImageTextSnippetDataType62(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("right_image") @qy1 val rightImageData: ImageData? = null,
    @SerializedName("bottom_image") @qy1 val bottomImageData: ImageData? = null,
    @SerializedName("bottom_separator") @qy1 val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("button") @qy1 val buttonData: ButtonData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Int? = null,
    @SerializedName("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
