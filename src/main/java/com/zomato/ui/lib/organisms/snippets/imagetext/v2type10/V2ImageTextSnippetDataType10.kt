package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.widget.ImageView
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
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZV2ImageTextSnippetType10: an image with texts, icons, up to four buttons and a stepper.
 * imageScaleType is not in the payload; a caller sets it, and the view crops when it is null.
 */
class V2ImageTextSnippetDataType10(
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("left_icon") @qy1 val leftIcon: IconData? = null,
    @kt5("right_icon") @qy1 val rightIcon: IconData? = null,
    @kt5("button") @qy1 val button: ButtonData? = null,
    @kt5("top_button") @qy1 val topButtonData: ButtonData? = null,
    @kt5("right_button") @qy1 val rightButton: ButtonData? = null,
    @kt5("right_button2") @qy1 val rightButton2Data: ButtonData? = null,
    @kt5("right_button_layout_config") @qy1 val rightButtonLayoutConfig: LayoutConfigData? = null,
    @kt5("stepper") @qy1 val stepperData: StepperData? = null,
    @kt5("layout_config") @qy1 val layoutConfig: LayoutConfigData? = null,
    @kt5("bg_color") @qy1 val bgColor: ColorData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var imageScaleType: ImageView.ScaleType? = null
) : BaseSnippetData3(), UniversalItemData
