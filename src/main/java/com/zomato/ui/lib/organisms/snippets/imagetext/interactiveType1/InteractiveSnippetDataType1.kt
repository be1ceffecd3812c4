package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The coin-toss snippet: two radio options (head and tail), their images, and the buttons for the
 * not-tossed and tossing states. The vars after the parsed fields hold the play state that the view
 * keeps across binds.
 */
data class InteractiveSnippetDataType1(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("show_toss_animation")
    @Expose
    val showTossAnimation: Boolean? = null,
    @SerializedName("first_image")
    @Expose
    val firstImageData: ImageData? = null,
    @SerializedName("second_image")
    @Expose
    val secondImageData: ImageData? = null,
    @SerializedName("choice_image")
    @Expose
    val choiceImageData: ImageData? = null,
    @SerializedName("toss_animation_image")
    @Expose
    val tossAnimationImageData: ImageData? = null,
    @SerializedName("first_radio_button")
    @Expose
    val firstRadioButtonData: RadioButtonData? = null,
    @SerializedName("second_radio_button")
    @Expose
    val secondRadioButtonData: RadioButtonData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
    @SerializedName("sound_url")
    @Expose
    val soundUrl: String? = null,
    @SerializedName("toss_button")
    @Expose
    val tossButtonData: ButtonData? = null,
    @SerializedName("tossing_button")
    @Expose
    val tossingButtonData: ButtonData? = null,
    @SerializedName("toss_state")
    @Expose
    var tossState: String? = null,
    @SerializedName("selected_option_id")
    @Expose
    var selectedOptionId: String? = null,
    @SerializedName("default_animation_url")
    @Expose
    var defaultAnimationUrl: String? = null,
    @SerializedName("progress_checkpoints")
    @Expose
    val progressCheckpoints: List<Int>? = null,
    var animationPlayed: Boolean? = false,
    var optionSelected: Boolean? = null,
    var isAnimating: Boolean? = null,
    var selection: String? = null,
    var isRefreshingProcessStarted: Boolean = false,
    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,
    var failed: Boolean? = null,
) : BaseSnippetData(), UniversalItemData
