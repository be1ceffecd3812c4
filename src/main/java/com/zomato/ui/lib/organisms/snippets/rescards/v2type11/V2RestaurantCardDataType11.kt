/*
 * Describes one restaurant card as parsed from JSON, with each constructor property bound to a
 * serialized key. Properties that override interface members let shared snippet code read the
 * title, subtitle, image, click action and vertical subtitles directly. The private ones can be
 * reached from outside only through the getters in the class body. Those getters also give fixed
 * null answers for the interface members that this card does not fill.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type11

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import unnamed.RatingSnippetItemData
import unnamed.SerializableMarker
import unnamed.SerializableModel
import unnamed.ClickableSnippetData
import unnamed.ToggleButtonProvider
import unnamed.UniversalItemData
import unnamed.VerticalSubtitleProvider

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and a key
 * missing from the JSON keeps its default, such as true for enable_scrolling; a key sent as an
 * explicit null still becomes null.
 */
open class V2RestaurantCardDataType11(
    @SerializedName("title")
    @Expose
    override val title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitle: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    private val subtitle2: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    private val subtitle3: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("top_left_image")
    @Expose
    private val topLeftImageData: ImageData? = null,

    @SerializedName("tag1")
    @Expose
    private val topLeftTag: TagData? = null,
    @SerializedName("rating_snippets")
    @Expose
    private val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("media_carousel")
    @Expose
    private val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @SerializedName("right_button")
    @Expose
    private val topRightToggleButton: ToggleButtonData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("expandable_container_data")
    @Expose
    private val expandableContainerData: ExpandableContainerData? = null,
    @SerializedName("is_inactive")
    @Expose
    private val isInActive: Boolean? = null,
    @SerializedName("enable_scrolling")
    @Expose
    private var enableScrolling: Boolean? = true,
    flag: Boolean = false,
    value: Int? = null) : BaseSnippetData(), UniversalItemData,
    ClickableSnippetData,
    SerializableMarker, ToggleButtonProvider, VerticalSubtitleProvider, SerializableModel,
    ImageInterface, LayoutConfigDataHolder
{

    // Built fresh for each card rather than read from JSON.
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()

    // Mutable and not bound to any key, so it stays null unless it is set after parsing.
    override var bgColor: ColorData? = null

    override val borderColor: ColorData? get() = null

    override val imageData3: ImageData? get() = null

    override val footer: TextData? get() = null

    override val isVisible: Boolean? get() = null

    // Selection state is taken from is_inactive, so a missing key gives null.
    override val isSelected: Boolean? get() = isInActive

    // Rating snippets are served as the generic item list.
    override val items: List<RatingSnippetItemData>? get() = ratingSnippetItemData

    // Always null; the right_button toggle is exposed only through getToggleButton below.
    override fun getToggleButtonData(): ToggleButtonData? = null


    override fun getToggleButton(): ToggleButtonData? = topRightToggleButton
}
