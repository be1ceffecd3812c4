package com.zomato.ui.lib.organisms.snippets.imagetext.type14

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
import unnamed.qy1

/**
 * Data of ZImageTextSnippetType14: an image with a title, subtitle, tag, vertical subtitles, a
 * toggle button and a bottom image. isSelected is var: the list marks the chosen item.
 */
class ImageTextSnippetDataType14(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("left_image") @qy1 val leftImageData: ImageData? = null,
    @SerializedName("bottom_image") @qy1 val bottomImageData: ImageData? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitle: TextData? = null,
    @SerializedName("tag") @qy1 val tag: TagData? = null,
    @SerializedName("vertical_subtitles") @qy1 val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("is_horizontal_subtitles_in_multiline") @qy1 val isHorizontalSubtitlesInMultiLine: Boolean = false,
    @SerializedName("is_first_horizontal_subtitle_multiline") @qy1 val isFirstHorizontalSubtitleMultiline: Boolean = false,
    @SerializedName("toggle_button") @qy1 val toggleButtonData: ToggleButtonData? = null,
    @SerializedName("bottom_separator") @qy1 val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("is_selected") @qy1 var isSelected: Boolean? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
