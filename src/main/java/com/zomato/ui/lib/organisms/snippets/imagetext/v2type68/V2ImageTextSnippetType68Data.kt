package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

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
import unnamed.qy1

/**
 * Snippet payload. Every serialized field is nullable with a null default, so any key may be
 * absent. The last three fields have no key annotation.
 */
data class V2ImageTextSnippetType68Data(
    @SerializedName("corner_radius")
    @qy1
    override var cornerRadius: Int? = null,
    @SerializedName("media_content")
    @qy1
    val mediaContent: Media? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("top_right_container")
    @qy1
    val topRightContainer: V2ImageTextTopContainer? = null,
    @SerializedName("tag")
    @qy1
    val tag: TagData? = null,
    @SerializedName("right_toggle_button")
    @qy1
    val rightToggleButton : ToggleButtonData? = null,
    @SerializedName("bottom_tag")
    @qy1
    val bottomTag: TagData? = null,
    @SerializedName("top_left_tag")
    @qy1
    val topLeftTag: TagData? = null,
    @SerializedName("rating_snippets")
    @qy1
    val ratingSnippetItemData : List<RatingSnippetItemData>? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("bottom_left_label")
    @qy1
    val bottomLeftLabel: TextData? = null,
    @SerializedName("gradient")
    @qy1
    val gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_right_icon")
    @qy1
    val bottomRightIcon : IconData? = null,
    var shouldShowImageOverlay : Boolean? = null,
    private var disableSnippetImpressionTracking: Boolean = false,
    private var disableSnippetClickTracking: Boolean = false,
): BaseTrackingData(), ActionsProvider, CornerRadiusProvider, IClickActionHandler, UniversalItemData, ActionHolder, ToggleButtonDataProvider, TitleInterface {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; a copy
     * restarts at 0.
     */
    private var position : Int = 0

    /**
     * Stored as given, with no range check.
     */
    override fun setItemPosition(pos: Int) {
        this.position = pos
    }

    override fun getItemPosition(): Int {
        return position
    }

    /**
     * Both flags default to false, so click and impression tracking stay on unless the data is
     * built with them set.
     */
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    override fun disableClickTracking() : Boolean = disableSnippetClickTracking

    override fun disableImpressionTracking() : Boolean = disableSnippetImpressionTracking

}
