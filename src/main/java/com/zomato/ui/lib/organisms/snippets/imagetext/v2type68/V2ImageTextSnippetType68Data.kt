/*
 * Holds the data for one image-text snippet, with each JSON key named in the SerializedName
 * annotations. It also carries state that is not mapped to a JSON key: an image-overlay flag, a
 * list position, and two private flags that answer the tracking-disable queries. The right toggle
 * button is returned through the toggle-button provider method, so callers that use that interface
 * read the same value as rightToggleButton.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextTopContainer
import unnamed.ActionHolder
import unnamed.ActionsProvider
import unnamed.RatingSnippetItemData
import unnamed.ToggleButtonDataProvider
import unnamed.UniversalItemData

/**
 * Every parameter has a default, so the class can be built with no arguments, and any value that
 * is left out starts as null or false.
 */
data class V2ImageTextSnippetType68Data(
    @SerializedName("corner_radius")
    @Expose
    override var cornerRadius: Int? = null,
    @SerializedName("media_content")
    @Expose
    val mediaContent: Media? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("top_right_container")
    @Expose
    val topRightContainer: V2ImageTextTopContainer? = null,
    @SerializedName("tag")
    @Expose
    val tag: TagData? = null,
    @SerializedName("right_toggle_button")
    @Expose
    val rightToggleButton : ToggleButtonData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTag: TagData? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippetItemData : List<RatingSnippetItemData>? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("bottom_left_label")
    @Expose
    val bottomLeftLabel: TextData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_right_icon")
    @Expose
    val bottomRightIcon : IconData? = null,
    var shouldShowImageOverlay : Boolean? = null,
    private var disableSnippetImpressionTracking: Boolean = false,
    private var disableSnippetClickTracking: Boolean = false,
): BaseTrackingData(), ActionsProvider, CornerRadiusProvider, IClickActionHandler, UniversalItemData, ActionHolder, ToggleButtonDataProvider, TitleInterface {
    // This stays 0 until setItemPosition is called. It is declared in the body rather than the
    // constructor, so equals, hashCode, toString and copy ignore it.
    private var position : Int = 0

    // Stores the caller's index as given, with no range check.
    override fun setItemPosition(pos: Int) {
        this.position = pos
    }

    // Returns the last stored index, or 0 if none was set.
    override fun getItemPosition(): Int {
        return position
    }

    // Returns the value of the right_toggle_button key, which is null when it is not set.
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    // Reads the private constructor flag, which defaults to false, so click tracking stays on
    // unless the flag is set.
    override fun disableClickTracking() : Boolean = disableSnippetClickTracking

    // Works like the click flag: impression tracking stays on unless
    // disableSnippetImpressionTracking is true.
    override fun disableImpressionTracking() : Boolean = disableSnippetImpressionTracking

}
