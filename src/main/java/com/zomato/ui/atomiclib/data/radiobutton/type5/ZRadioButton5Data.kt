/*
 * Holds a type 5 radio button in the form its view binds. The companion's create copies a parsed
 * BaseRadioButton5Data field by field. Texts are resolved through ZTextData.create with a fixed
 * size argument, and the image through ZImageData.create. Tags, button, stepper, colours,
 * elevation and click action pass through unchanged. isSelected is the only var, so a selection
 * change updates this same instance after binding.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.UniversalItemData

/**
 * The bound form of a type 5 radio button: texts and image are resolved from a
 * BaseRadioButton5Data by create. isSelected starts from the default selection and then follows
 * the user's choice.
 */
class ZRadioButton5Data(
    val id: String? = null,
    val titleData: ZTextData? = null,
    val tagData: TagData? = null,
    val topTagsData: List<TagData>? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val button: ButtonData? = null,
    val imageData: ZImageData? = null,
    val stepper: StepperData? = null,
    var isSelected: Boolean = false,
    val selectedBorderColor: ColorData? = null,
    val rightTitleData: ZTextData? = null,
    val bottomRightTitleData: ZTextData? = null,
    val iconColorData: ColorData? = null,
    val elevation: Float? = null,
    val clickAction: ActionItemData? = null,
) : BaseTrackingData(), UniversalItemData {

    companion object {
        /**
         * Title and right title share the argument 24, while both subtitles and the bottom right
         * title share 13. A null or false isDefaultSelected both give an unselected button.
         */
        fun create(data: BaseRadioButton5Data): ZRadioButton5Data = ZRadioButton5Data(
            id = data.id,
            titleData = ZTextData.create(24, data.titleData),
            tagData = data.tagData,
            topTagsData = data.topTagsData,
            subtitleData = ZTextData.create(13, data.subtitleData),
            subtitle2Data = ZTextData.create(13, data.subtitle2Data),
            button = data.buttonData,
            imageData = ZImageData.create(data.imageData),
            stepper = data.stepper,
            isSelected = data.isDefaultSelected == true,
            selectedBorderColor = data.selectedBorderColor,
            rightTitleData = ZTextData.create(24, data.rightTitle),
            bottomRightTitleData = ZTextData.create(13, data.bottomRightTitle),
            iconColorData = data.iconColor,
            elevation = data.elevation,
            clickAction = data.clickAction,
        )
    }
}
