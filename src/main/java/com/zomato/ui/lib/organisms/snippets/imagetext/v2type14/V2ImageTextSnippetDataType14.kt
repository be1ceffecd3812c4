package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V2 type 14 image-text snippet: two top images, title and subtitle (with an optional inline
 * subtitle button), vertical subtitle rows, and an action area of tag and button that hides when
 * both are missing.
 */
data class V2ImageTextSnippetDataType14(
    @SerializedName("image")
    @Expose
    val imageData: ImageData? = null,
    @SerializedName("image2")
    @Expose
    val image2Data: ImageData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("subtitle_button")
    @Expose
    val subtitleButton: ButtonData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    val verticalSubtitles: List<VerticalSubtitle>? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("icon_tag")
    @Expose
    val iconTagData: IconTagData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("hide_separator")
    @Expose
    val hideSeparator: Boolean? = null,
    @SerializedName("layout_config")
    @Expose
    val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * One vertical subtitle row: an icon before the title; the row carries its id as view tag.
     */
    data class VerticalSubtitle(
        @SerializedName("id")
        @Expose
        val id: String? = null,
        @SerializedName("icon")
        @Expose
        val icon: IconData? = null,
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
    )

    /**
     * A pill of an icon and a text, on a fill and a border colour.
     */
    data class IconTagData(
        @SerializedName("icon")
        @Expose
        val iconData: IconData? = null,
        @SerializedName("text")
        @Expose
        val tagText: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val tagColorData: ColorData? = null,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData? = null,
    )
}
