/*
 * Gson model for one restaurant card snippet: each annotated constructor property takes the JSON
 * key named in its @SerializedName. The class implements several snippet interfaces. A few members
 * return parsed data: title, subtitle, verticalSubtitles, clickAction, getTags and isSelected. The
 * other interface members are fixed to null. spanLayoutConfig and bgColor are mutable, so other
 * code can set them after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.RatingSnippetItemData
import unnamed.SnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.TagsProvider
import unnamed.VerticalSubtitleProvider
import unnamed.ClickableSnippetData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any JSON
 * key that is absent leaves its property null. spanLayoutConfig has no JSON key annotation and is
 * a var, so code can assign it after the object is built.
 */
public open class V2RestaurantCardDataType14(
    @SerializedName("title")
    @Expose
    public final override val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    public final override val subtitle: TextData? = null,

    @SerializedName("top_tags")
    @Expose
    private val topTags: List<TagData>? = null,

    @SerializedName("image")
    @Expose
    private val leftImageData: ImageData? = null,

    @SerializedName("media_carousel")
    @Expose
    private val mediaCarousel: List<MediaSnippetType1Data>? = null,

    @SerializedName("bottom_gradient")
    @Expose
    private val gradient: GradientColorData? = null,

    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,

    @SerializedName("click_action")
    @Expose
    public final override val clickAction: ActionItemData? = null,

    @SerializedName("separator")
    @Expose
    private val separatorData: SnippetConfigSeparator? = null,

    @SerializedName("is_inactive")
    @Expose
    private val isInActive: Boolean? = null,

    public final override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(),
    SnippetData,
    ClickableSnippetData,
    VerticalSubtitleProvider,
    TagsProvider,
    ActionsProvider,
    SpanLayoutAware {

    /**
     * bgColor is not a constructor parameter and has no JSON annotation, so it stays null until
     * code assigns it.
     */
    public final override var bgColor: ColorData? = null

    /**
     * This and the other getter-only overrides below return null on every read, so the card never
     * supplies these values through its interfaces.
     */
    final override val imageData: ImageData?
        get() = null

    final override val footer: TextData?
        get() = null

    /**
     * Returns the parsed top_tags list as it is, which is null when that key was missing from the
     * JSON.
     */
    final override fun getTags(): List<TagData?>? = topTags


    final override val isVisible: Boolean?
        get() = null

    final override val isSelected: Boolean?
        get() = isInActive

    final override val items: List<RatingSnippetItemData?>?
        get() = null

    final override val imageData3: ImageData?
        get() = null

    val bottomRightImageData: ImageData?
        get() = null

    final override fun getToggleButtonData(): ToggleButtonData? = null

    final override val borderColor: ColorData?
        get() = null

    /**
     * Reads the same list as verticalSubtitles, so both names always give the same value.
     */
    val subtitles: List<VerticalSubtitleListingData>?
        get() = verticalSubtitles


    final override val secondaryClickActions: List<ActionItemData>?
        get() = null
}
