/*
 * Holds the data for one image-and-text snippet, with most fields read from JSON by Gson under
 * their @SerializedName keys. The view binds an image, title, subtitle, vertical subtitles, rating
 * snippets, a right toggle button and a click action from it. Some fields are private and reached
 * only through getters, one of which fulfils ToggleButtonDataProvider. The last three constructor
 * values have no JSON key and are vars or vals set in code.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.ActionsProvider
import unnamed.NumberTextPair
import unnamed.RatingSnippetItemData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.SpanLayoutAware
import unnamed.ToggleButtonDataProvider
import unnamed.UniversalItemData
import unnamed.VerticalSubtitleProvider

/**
 * Every field is nullable and defaults to null, so a payload that lacks any key still builds an
 * instance. Each optional part of the view is then hidden or left unset. spanLayoutConfig and
 * bgColor are vars, so a holder can change them after parsing, and bgColor picks the background in
 * the view.
 */
data class V2ImageTextSnippetDataType3(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("click_action")
    @Expose
    private val actionitemData: ActionItemData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    private val rightToggleButton: ToggleButtonData? = null,
    @SerializedName("vertical_subtitles")
    @Expose
    override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("rating")
    @Expose
    private val rating: RatingData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    private val ratingData: List<RatingSnippetItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null
) : BaseSnippetData(),
    UniversalItemData,
    DescriptiveTitleInterface,
    ImageInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    VerticalSubtitleProvider,
    SpacingConfigurable,
    ToggleButtonDataProvider {

    /**
     * Implements ToggleButtonDataProvider by returning the private right_toggle_button value,
     * which may be null.
     */
    override fun getToggleButtonData(): ToggleButtonData? {
        return rightToggleButton
    }

    /**
     * Returns the rating_snippets list as parsed. The view hides its rating row only when this is
     * null, not when it is empty.
     */
    fun getRatingSnippets(): List<RatingSnippetItemData>? {
        return ratingData
    }
    /**
     * The view sets a click listener only when this is non-null.
     */
    fun getActionItemData(): ActionItemData? {
        return actionitemData
    }
}
