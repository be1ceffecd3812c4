/*
 * Holds a restaurant card as Gson-mapped data: a top container, a title and four subtitles,
 * images, rating snippets, a media carousel, a gradient, a toggle button and a click action.
 * Several snippet interfaces get fixed values here. imageData3, footer, isVisible and borderColor
 * always read null, and getToggleButtonData always returns null. isSelected mirrors showBadge,
 * items returns the rating snippet list, and getToggleButton returns the right button.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import unnamed.ClickableSnippetData
import unnamed.RatingSnippetItemData
import unnamed.SerializableMarker
import unnamed.SerializableModel
import unnamed.ToggleButtonProvider
import unnamed.UniversalItemData

/**
 * Unlike the other parameters, showBadge has no SerializedName or Expose annotation, and it only
 * backs isSelected.
 */
open class V2RestaurantCardDataType15(
        @SerializedName("id") @Expose override val id: String? = null,
        @SerializedName("top_container") @Expose private val topContainerData : TopContainerData? = null,
        @SerializedName("title") @Expose override val title : TextData? = null,
        @SerializedName("subtitle1") @Expose override val subtitle: TextData? = null,
        @SerializedName("subtitle2") @Expose private val subtitle2Data: TextData? = null,
        @SerializedName("subtitle3") @Expose private val subtitle3Data: TextData? = null,
        @SerializedName("subtitle4") @Expose private val subtitle4Data: TextData? = null,
        @SerializedName("bottom_image") @Expose private val bottomImageData: ImageData? = null,
        @SerializedName("bottom_subtitle") @Expose private val bottomSubtitleData : TextData? = null,
        @SerializedName("image") @Expose override val imageData: ImageData? = null,
        @SerializedName("rating_snippets") @Expose private val ratingSnippetItemData: List<RatingSnippetItemData?>? = null,
        @SerializedName("media_carousel") @Expose private val mediaCarousel: List<MediaSnippetType1Data?>? = null,
        @SerializedName("bg_gradient") @Expose private val bgGradient : GradientColorData? = null,
        @SerializedName("right_button") @Expose private val topRightToggleButton : ToggleButtonData? = null,
        @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
        @SerializedName("right_circular_icon") @Expose private var circularIconData : IconData? = null,
        val showBadge: Boolean? = false

) : BaseSnippetData(), UniversalItemData, ClickableSnippetData, SerializableMarker,
    ToggleButtonProvider, IdentifierInterface, SerializableModel, ImageInterface,
    LayoutConfigDataHolder {

    // bgColor is mutable and starts as null. It is separate from the private bg_gradient value.
    override var bgColor: ColorData? = null
    override val imageData3: ImageData?
        get() = null
    override val footer: TextData?
        get() = null
    override val isVisible: Boolean?
        get() = null

    // showBadge defaults to false, so isSelected is null only when null is passed in explicitly.
    override val isSelected: Boolean?
        get() = showBadge
    // Exposes the rating_snippets list through the interface under the name items; null entries
    // are kept as they are.
    override val items: List<RatingSnippetItemData?>?
        get() = ratingSnippetItemData
    // Always null; the right_button value is exposed only through getToggleButton below.
    override fun getToggleButtonData(): ToggleButtonData? = null
    override fun getToggleButton(): ToggleButtonData? = topRightToggleButton
    override val borderColor: ColorData?
        get() = null


    // Each instance creates its own LayoutConfigData with default values. It is not one of the
    // constructor parameters, so callers cannot set it when building the card.
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()

}
