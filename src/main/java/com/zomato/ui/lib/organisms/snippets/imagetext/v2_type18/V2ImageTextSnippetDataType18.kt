package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Data of ImageTextV2Type18View: a ticket-shaped card with an image and three texts. borderType
 * "normal" draws a plain border; any other value a dashed one.
 */
class V2ImageTextSnippetDataType18(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("secondary_subtitle") @Expose val secondarySubtitleData: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("border_type") @Expose val borderType: String? = null,
    @SerializedName("elevation") @Expose val elevation: Int? = null,
    @SerializedName("is_disabled") @Expose val isDisabled: Boolean? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
