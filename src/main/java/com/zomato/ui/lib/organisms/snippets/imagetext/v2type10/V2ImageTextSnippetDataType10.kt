package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.widget.ImageView
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType10: an image with texts, icons, up to four buttons and a stepper.
 * imageScaleType is not in the payload; a caller sets it, and the view crops when it is null.
 */
class V2ImageTextSnippetDataType10(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("left_icon") @qy1 val leftIcon: IconData? = null,
    @SerializedName("right_icon") @qy1 val rightIcon: IconData? = null,
    @SerializedName("button") @qy1 val button: ButtonData? = null,
    @SerializedName("top_button") @qy1 val topButtonData: ButtonData? = null,
    @SerializedName("right_button") @qy1 val rightButton: ButtonData? = null,
    @SerializedName("right_button2") @qy1 val rightButton2Data: ButtonData? = null,
    @SerializedName("right_button_layout_config") @qy1 val rightButtonLayoutConfig: LayoutConfigData? = null,
    @SerializedName("stepper") @qy1 val stepperData: StepperData? = null,
    @SerializedName("layout_config") @qy1 val layoutConfig: LayoutConfigData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var imageScaleType: ImageView.ScaleType? = null
) : BaseSnippetData3(), UniversalItemData
