package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.SnippetData
import unnamed.UniversalItemData

/**
 * V2 type 40 card: a top container (images, texts, tags), a bottom container (texts and up to
 * three buttons) and an overlay image with a title strip. bottomMinHeight is set by the list for a
 * row of cards, so that their bottom containers line up; it is not parsed.
 */
data class V2ImageTextSnippetDataType40(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("top_container")
    @Expose
    val topContainerData: TopContainerData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: BottomContainerData? = null,
    @SerializedName("overlay_container")
    @Expose
    val overlayContainerData: OverlayContainerData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("bg_gradient")
    @Expose
    val bgGradient: GradientColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("show_bottom_section")
    @Expose
    val showBottomSection: Boolean = false,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    var bottomMinHeight: Float = 0f,
    var valueForScratchCardRequiredCount: Boolean = true,
) : BaseSnippetData(), UniversalItemData, SnippetData {

    /**
     * The upper part of a card: one image, or several stacked, with a start and a centre image,
     * three texts, a tag, a tag over the image and an optional separator below.
     */
    data class TopContainerData(
        @SerializedName("images")
        @Expose
        val images: List<ImageData>? = null,
        @SerializedName("start_image")
        @Expose
        val startImage: ImageData? = null,
        @SerializedName("center_image")
        @Expose
        val centerImage: ImageData? = null,
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData? = null,
        @SerializedName("tag")
        @Expose
        val tagData: TagData? = null,
        @SerializedName("image_tag")
        @Expose
        val imageTag: TagData? = null,
        @SerializedName("bottom_separator")
        @Expose
        val bottomSeparator: SnippetConfigSeparator? = null,
        @SerializedName("click_action")
        @Expose
        val action: ActionItemData? = null,
    ) {
        val separator: SnippetConfigSeparator?
            get() = bottomSeparator
    }

    /**
     * The lower part of a card: three texts and the buttons, with a separator between them.
     */
    data class BottomContainerData(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("subtitle")
        @Expose
        val subtitleData: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData? = null,
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null,
        @SerializedName("button1")
        @Expose
        val button1Data: ButtonData? = null,
        @SerializedName("button2")
        @Expose
        val button2Data: ButtonData? = null,
        @SerializedName("button_separator")
        @Expose
        val buttonSeparator: SnippetConfigSeparator? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null,
    )

    /**
     * An image laid over the card, with a title strip whose alignment and colour it gives.
     */
    data class OverlayContainerData(
        @SerializedName("image")
        @Expose
        val imageData: ImageData? = null,
        @SerializedName("bottom_container")
        @Expose
        val bottomContainerData: OverlayBottomContainer? = null,
    ) {
        val bottomContainer: OverlayBottomContainer?
            get() = bottomContainerData
    }

    data class OverlayBottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData? = null,
        @SerializedName("alignment")
        @Expose
        val alignment: String? = null,
    )
}
