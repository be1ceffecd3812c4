/*
 * Gson fills the server keys, while the five min-line counts have no @SerializedName or @Expose
 * and keep Int.MIN_VALUE until the list sets them. Through ActionHolder the object answers for its
 * right toggle: getToggleButtonData gives the parsed toggle, and getAnimationState and
 * setAnimationState read and write one private Int, so a state that a view stores lasts as long as
 * this data object does.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import unnamed.ActionHolder
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/**
 * Data of ZV2ImageTextSnippetType34: a card with two images, five texts, ratings and a bottom
 * container. The min lines are set by the list so cards in one row match; Int.MIN_VALUE means not
 * set.
 */
class V2ImageTextSnippetDataType34(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("image2") @Expose val image2Data: ImageData? = null,
    @SerializedName("image2_placeholder") @Expose val image2Placeholder: Boolean? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose val subtitle4Data: TextData? = null,
    @SerializedName("rating_snippets") @Expose val ratingItems: List<RatingSnippetItemData>? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: V2ImageTextSnippetDataType34BottomContainer? = null,
    @SerializedName("gradient") @Expose val gradientData: GradientColorData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("stroke_radius") @Expose val strokeRadius: Float? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    var titleMinLines: Int = Int.MIN_VALUE,
    var subtitleMinLines: Int = Int.MIN_VALUE,
    var subtitle2MinLines: Int = Int.MIN_VALUE,
    var subtitle3MinLines: Int = Int.MIN_VALUE,
    var subtitle4MinLines: Int = Int.MIN_VALUE,
    @SerializedName("right_toggle_button") @Expose val rightToggleButton: ToggleButtonData? = null
) : BaseSnippetData3(), UniversalItemData, ActionHolder {
    /** The toggle lottie's animation state, kept on the data so a rebind shows it. */
    private var toggleAnimationState: Int = 0

    /** The toggle that toggleButtonLottie shows. */
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    // Starts at 0 for a new object and otherwise returns the last value passed to
    // setAnimationState; nothing here checks its range.
    override fun getAnimationState(): Int = toggleAnimationState

    // Stores the value as it is given, with no bounds check, and replaces any earlier state.
    override fun setAnimationState(state: Int) {
        // For example, after setAnimationState(2), getAnimationState returns 2 until the next
        // call, while a new instance from the constructor starts again at 0 because the field is
        // not a constructor parameter.
        toggleAnimationState = state
    }
}
