package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import unnamed.ActionHolder
import com.zomato.ui.lib.data.media.Media
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Data of ZV3ImageTextSnippetType24: a media card with a centre image, a top image, two buttons and
 * an optional gradient overlay.
 */
class V3ImageTextSnippetDataType24(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("media") @Expose val media: Media? = null,
    @SerializedName("image") @Expose val image: ImageData? = null,
    @SerializedName("top_image") @Expose val topImage: ImageData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("left_button") @Expose val leftButton: ButtonData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("top_right_toggle_button") @Expose val topRightToggleButton: ToggleButtonData? = null
) : BaseSnippetData3(), UniversalItemData, ActionHolder {
    /** The toggle animation's state, kept on the data so a rebind shows it: 0 idle, 3 running, 2 ended. */
    @get:JvmName("animationStateValue")
    @set:JvmName("animationStateValue")
    var animationState: Int = 0

    /** The top-right toggle, whose lottie topLottie shows. */
    override fun getToggleButtonData(): ToggleButtonData? = topRightToggleButton

    override fun getAnimationState(): Int = animationState

    override fun setAnimationState(state: Int) {
        animationState = state
    }
}
