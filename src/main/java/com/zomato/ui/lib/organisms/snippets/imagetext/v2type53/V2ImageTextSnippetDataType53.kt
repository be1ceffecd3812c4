/*
 * Holds the data for one image-and-text snippet, read from JSON by Gson through the
 * @SerializedName keys, with an empty class body. It adds no logic of its own. The header and body
 * fields override properties of the implemented interfaces, so shared code can reach them through
 * those types. Decorative fields such as timers, gradients, border, corner radius and background
 * animation are plain values. Only snippetBgColor, id, shouldAnimate and bgColor are var, so only
 * these can be changed after construction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type53

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DynamicSnippetAnimationInterface
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.TimerData

import unnamed.ActionsProvider
import unnamed.UniversalItemData

data class V2ImageTextSnippetDataType53(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose override val subtitle3Data: TextData? = null,
    @SerializedName("image") @Expose override val imageData : ImageData? = null,
    @SerializedName("bg_image") @Expose val bgImageData : ImageData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("bg_color") @Expose var snippetBgColor: ColorData? = null,
    @SerializedName("left_timer") @Expose val leftTimer: TimerData? = null,
    @SerializedName("right_timer") @Expose val rightTimer: TimerData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("gradient") @Expose val gradientColorData: GradientColorData? = null,
    @SerializedName("bg_animation") @Expose val bgAnimation: AnimationData? = null,
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("should_animate") @Expose override var shouldAnimate: Boolean? = null,
    @SerializedName("should_center_right_image") @Expose val shouldCenterRightImage : Boolean? = false,
    override var bgColor: ColorData?,
    @SerializedName("subtitle1_gradient_data") @Expose val subtitle1GradientColorData: GradientColorData? = null,
    @SerializedName("tilted_bg_color") @Expose val tiltedBgColor: ColorData? = null
) : BaseSnippetData(), Subtitle3Interface, ImageInterface, IClickActionHandler, UniversalItemData, ActionsProvider,DynamicSnippetAnimationInterface,BackgroundColorProvider{


}
