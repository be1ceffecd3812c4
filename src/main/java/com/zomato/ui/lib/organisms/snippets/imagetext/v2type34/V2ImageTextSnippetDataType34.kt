package com.zomato.ui.lib.organisms.snippets.imagetext.v2type34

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
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType34: a card with two images, five texts, ratings and a bottom
 * container. The min lines are set by the list so cards in one row match; Int.MIN_VALUE means not
 * set.
 */
class V2ImageTextSnippetDataType34(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("image2") @qy1 val image2Data: ImageData? = null,
    @SerializedName("image2_placeholder") @qy1 val image2Placeholder: Boolean? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @qy1 val subtitle4Data: TextData? = null,
    @SerializedName("rating_snippets") @qy1 val ratingItems: List<RatingSnippetItemData>? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainer: V2ImageTextSnippetDataType34BottomContainer? = null,
    @SerializedName("gradient") @qy1 val gradientData: GradientColorData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Int? = null,
    @SerializedName("stroke_radius") @qy1 val strokeRadius: Float? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var titleMinLines: Int = Int.MIN_VALUE,
    var subtitleMinLines: Int = Int.MIN_VALUE,
    var subtitle2MinLines: Int = Int.MIN_VALUE,
    var subtitle3MinLines: Int = Int.MIN_VALUE,
    var subtitle4MinLines: Int = Int.MIN_VALUE,
    @SerializedName("right_toggle_button") @qy1 val rightToggleButton: ToggleButtonData? = null
) : BaseSnippetData3(), UniversalItemData, ActionHolder {
    /** The toggle lottie's animation state, kept on the data so a rebind shows it. */
    private var toggleAnimationState: Int = 0

    /** The toggle that toggleButtonLottie shows. */
    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton

    override fun getAnimationState(): Int = toggleAnimationState

    override fun setAnimationState(state: Int) {
        toggleAnimationState = state
    }
}
