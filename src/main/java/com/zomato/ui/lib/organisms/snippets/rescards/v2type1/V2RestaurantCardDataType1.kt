/*
 * Holds the server-sent data for one restaurant card and exposes it through the shared snippet
 * interfaces that generic binding code reads. Gson fills the annotated constructor parameters from
 * their snake_case keys, while the unannotated ones are left to code. Each interface member below
 * simply returns one stored field, so renaming a JSON key or a field changes what the card shows
 * through those interfaces.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.map.MapData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import unnamed.ClickableSnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.VerticalSubtitleProvider
import unnamed.BottomContainersProvider
import unnamed.ButtonListProvider
import unnamed.TagsProvider
import unnamed.Labeled
import unnamed.SerializableMarker
import unnamed.SerializableModel
import unnamed.SnippetMarker
import unnamed.BaseAnimDataProvider
import unnamed.RatingSnippetItemData
import unnamed.KeysProvider

/**
 * Every parameter defaults to null except ratingSize, so a card can be built from partial JSON.
 * bgColor, borderColor, spanLayoutConfig, ratingSize and baseAnimData are vars so they can be
 * changed after parsing.
 */
data class V2RestaurantCardDataType1(
    @SerializedName("is_inactive")
    @Expose
    val isInActive: Boolean? = null,
    @SerializedName("title")
    @Expose
    override val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("bottom_container_items")
    @Expose
    val bottomImageSubtitle: List<ResBottomContainer>? = null,
    @SerializedName("top_right_tag")
    @Expose
    override val imageTopTagText: TagData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("top_tags")
    @Expose
    val topTags: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    val bottomTags: List<TagData>? = null,
    @SerializedName("info_title")
    @Expose
    val infoTitle: TextData? = null,
    @SerializedName("action_buttons")
    @Expose
    val actionButtons: List<ButtonData>? = null,
    @SerializedName("map_data")
    @Expose
    val mapData: MapData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData: List<RatingSnippetItemData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    override var borderColor: ColorData? = null,
    val isAd: Boolean? = null,
    val rating: RatingData? = null,
    val rightBottomFeatureImage: ImageData? = null,
    @SerializedName("right_button")
    @Expose
    val rightToggleButton: ToggleButtonData? = null,
    var ratingSize: String = "400",
    override var baseAnimData: KeysProvider? = null
) : BaseSnippetData(), ClickableSnippetData, VerticalSubtitleProvider, BottomContainersProvider,
    SpanLayoutAware, ButtonListProvider, TagsProvider, SnippetMarker, BaseAnimDataProvider,
    Labeled, SerializableMarker, SerializableModel {

    // Supplies the bottom_container_items list, and returns null rather than an empty list when
    // that key is absent.
    override fun getBottomContainers(): List<ResBottomContainer>? {
        return bottomImageSubtitle
    }

    // Exposes ratingSize as the label, so with the default value this yields "400".
    override val label: String
        get() = ratingSize.orEmpty()

    // The info_title text doubles as the footer for readers of this interface.
    override val footer: TextData?
        get() = infoTitle

    override fun getButtons(): List<ButtonData>? {
        return actionButtons
    }

    override fun getToggleButtonData(): ToggleButtonData? {
        return rightToggleButton
    }

    // Only the top_tags list is returned here; bottom_tags is not exposed through this method.
    override fun getTags(): List<TagData>? {
        return topTags
    }

    // Maps is_inactive onto isSelected unchanged, so null stays null and true reads as selected.
    override val isSelected: Boolean?
        get() = isInActive

    // Visibility through this interface follows isAd, which has no JSON key and stays null unless
    // set in code.
    override val isVisible: Boolean?
        get() = isAd

    override val items: List<RatingSnippetItemData>?
        get() = ratingSnippetItemData

    override val imageData3: ImageData?
        get() = rightBottomFeatureImage

}
