package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ImageTextV2Type18View: a ticket-shaped card with an image and three texts. borderType
 * "normal" draws a plain border; any other value a dashed one.
 */
class V2ImageTextSnippetDataType18(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("secondary_subtitle") @qy1 val secondarySubtitleData: TextData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("border_type") @qy1 val borderType: String? = null,
    @SerializedName("elevation") @qy1 val elevation: Int? = null,
    @SerializedName("is_disabled") @qy1 val isDisabled: Boolean? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
