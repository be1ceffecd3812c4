package com.zomato.ui.lib.organisms.snippets.imagetext.v3type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * V3 type 15 card: an image with a tag over it, a top title, title and subtitle, a right container
 * and a bottom container. elevation is in dp; without it the card uses the micro spacing.
 */
data class V3ImageTextSnippetDataType15(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("top_tag")
    @Expose
    val topTag: TopTag? = null,
    @SerializedName("top_title")
    @Expose
    val topTitle: TextData? = null,
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("right_container")
    @Expose
    val rightContainer: V3ImageTextSnippetDataType15RightContainer? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3ImageTextSnippetDataType15BottomContainer? = null,
    @SerializedName("elevation")
    @Expose
    val elevation: Int? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), UniversalItemData {

    /**
     * The tag over the image; its corner radius (dp) also rounds the image's bottom.
     */
    data class TopTag(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("corner_radius")
        @Expose
        val cornerRadius: Int? = null,
    )
}
