package com.zomato.ui.lib.organisms.snippets.inforail.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TimerData
import java.io.Serializable

/**
 * What an info rail type 8 shows in one state. isAnimationPlayed is set once the state's
 * animation has played, so a rebind doesn't replay it.
 */
class InfoRailType8SnippetStateData(
    @SerializedName("animation_data") @Expose val animationData: AnimationData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("center_text") @Expose val centerTextData: TextData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: InfoRailType8BottomContainer? = null,
    @SerializedName("timer_data") @Expose val timerData: TimerData? = null,
    @SerializedName("left_image_container") @Expose val leftImageContainer: InforRailTyppe8ImageContainer? = null,
    @SerializedName("right_image_container") @Expose val rightImageContainer: InforRailTyppe8ImageContainer? = null,
    @SerializedName("image_states") @Expose val imageStates: ArrayList<ImageState>? = null,
    @SerializedName("is_animation_played") @Expose var isAnimationPlayed: Boolean? = null
) : Serializable
