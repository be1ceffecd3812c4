package com.zomato.ui.lib.organisms.snippets.imagetext.type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Data of ZImageTextSnippetType14: an image with a title, subtitle, tag, vertical subtitles, a
 * toggle button and a bottom image. isSelected is var: the list marks the chosen item.
 */
class ImageTextSnippetDataType14(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("bottom_image") @Expose val bottomImageData: ImageData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("vertical_subtitles") @Expose val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("is_horizontal_subtitles_in_multiline") @Expose val isHorizontalSubtitlesInMultiLine: Boolean = false,
    @SerializedName("is_first_horizontal_subtitle_multiline") @Expose val isFirstHorizontalSubtitleMultiline: Boolean = false,
    @SerializedName("toggle_button") @Expose val toggleButtonData: ToggleButtonData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
