/*
 * Converts a RadioButton3Data into the ZRadioButton3Data model used by the type-3 radio button
 * snippet. The constructor is private, so create is the only way to get an instance. create wraps
 * the texts in ZTextData and the image in ZImageData, and resolves the default selection to a
 * plain Boolean. After construction it copies tracking data and corner radii onto the new object.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type3

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Most fields are read-only copies of the source. isSelected and bgColor are var, so selection and
 * background can change without rebuilding the model.
 */
class ZRadioButton3Data private constructor(
    val id: String? = null,
    val titleData: ZTextData? = null,
    override val tagData: TagData? = null,
    val subtitleData: ZTextData? = null,
    val button: ButtonData?,
    val imageData: ZImageData? = null,
    var isSelected: Boolean,
    val selectedBorderColor: ColorData? = null,
    val postBody: String? = null,
    val rightTitleData: ZTextData? = null,
    val iconColorData: ColorData? = null,
    override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var bgColor: ColorData? = null,
    val bottomRightTitleData: ZTextData? = null,
    val elevation : Float? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, BackgroundColorProvider, TagInterface {
    /**
     * Overrides the inherited hook to return true for every instance, whatever data it holds.
     */
    override fun disableClickTracking() = true

    companion object {
        fun create(data: RadioButton3Data): ZRadioButton3Data {
            // The first ZTextData.create argument is a fixed literal: 35 for the title, 22 for
            // subtitle and right title with grey 700 as secondary colour, and 33 with grey 900 for
            // the bottom-right title. isSelected uses == true, so a null or false
            // isDefaultSelected gives false.
            val radioButtonData =
                ZRadioButton3Data(
                    id = data.id,
                    titleData =
                    ZTextData.create(
                        35,
                        data.titleData
                    ),
                    tagData = data.tagData,
                    subtitleData =
                    ZTextData.create(
                        22,
                        data.subtitleData,
                        secondaryTextColor = R.color.sushi_grey_700
                    ),
                    button = data.buttonData,
                    imageData = ZImageData.create(data.imageData),
                    isSelected = data.isDefaultSelected == true,
                    selectedBorderColor = data.selectedBorderColor,
                    postBody = data.postBody,
                    rightTitleData = ZTextData.create(
                        22,
                        data.rightTitle,
                        secondaryTextColor = R.color.sushi_grey_700
                    ),
                    iconColorData = data.iconColor,
                    clickAction = data.clickAction,
                    secondaryClickActions = data.secondaryClickActions,
                    bgColor = data.bgColor,
                    bottomRightTitleData = ZTextData.create(
                        33,
                        data.bottomRightTitle,
                        secondaryTextColor = R.color.sushi_grey_900
                    ),
                    elevation = data.elevation
                )
            // Runs on the finished instance because the tracking data is not a constructor
            // parameter.
            radioButtonData.extractAndSaveBaseTrackingData(data)
            // topRadius and bottomRadius are not constructor parameters, so they are assigned
            // here. Dropping these lines would leave the inherited values in place.
            radioButtonData.topRadius = data.topRadius
            radioButtonData.bottomRadius = data.bottomRadius
            return radioButtonData
        }
    }
}
