package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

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
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType24: a media card with a centre image, a top image, two buttons and
 * an optional gradient overlay.
 */
class V3ImageTextSnippetDataType24(
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("media") @qy1 val media: Media? = null,
    @kt5("image") @qy1 val image: ImageData? = null,
    @kt5("top_image") @qy1 val topImage: ImageData? = null,
    @kt5("button") @qy1 val button: ButtonData? = null,
    @kt5("left_button") @qy1 val leftButton: ButtonData? = null,
    @kt5("right_button") @qy1 val rightButton: ButtonData? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("gradient") @qy1 val gradientColorData: GradientColorData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @kt5("top_right_toggle_button") @qy1 val topRightToggleButton: ToggleButtonData? = null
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
