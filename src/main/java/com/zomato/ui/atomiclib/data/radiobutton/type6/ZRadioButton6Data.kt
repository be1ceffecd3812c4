/*
 * Builds the display model for the type-6 radio button from a parsed RadioButton6Data. The
 * companion create is the only way to get one. It copies the raw fields, wraps the text, resolves
 * the selection flag, takes the parent id from the caller and then copies tracking data from the
 * source. create never sets spacingConfiguration, so it stays null until something assigns it.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ParentIdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

import unnamed.ActionsProvider
import unnamed.BorderProvider
import unnamed.CornerRadiusData
import unnamed.ShouldAddOffsetProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * The constructor is private, so every instance comes from create. Unlike the raw data, isSelected
 * is a plain Boolean with no default, so it always has a definite value.
 */
class ZRadioButton6Data private constructor(
    val id: String? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    override val tagData: TagData? = null,
    var isSelected: Boolean,
    val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    override var parentId: String? = null,
    override var spacingConfiguration: SpacingConfig? = null,
    val bottomSeparator: SnippetConfigSeparator? = null,
    override var shouldAddOffset: Boolean? = false,
    override var border: Border? = null,
    val leftImage: ImageData? = null,
    val borderColor: ColorData? = null,
    val selectedBorderColor: ColorData? = null,
    val topLeftImage: ImageData? = null,
    val removeSnippetInset: Boolean? = null
) : BaseTrackingData(),
    ParentIdentifierInterface,
    ActionsProvider,
    ShouldAddOffsetProvider,
    TagInterface,
    CornerRadiusData,
    BackgroundColorProvider,
    UniversalItemData,
    SpacingConfigurable,
    BorderProvider {

    companion object {
        /**
         * parentId comes from the caller and not from the JSON. The same data placed under
         * different parents therefore gets a different parentId.
         */
        fun create(data: RadioButton6Data, parentId: String?): ZRadioButton6Data {
            // isSelected uses == true, so both null and false give false. For example, a row
            // without "default_selected" starts unselected. shouldAddOffset is passed through as
            // it is, so a null in the source replaces the constructor's false default. apply calls
            // extractAndSaveBaseTrackingData only after every field is set.
            return ZRadioButton6Data(
                id = data.id,
                titleData = ZTextData.create(35, data.titleData),
                subtitleData = ZTextData.create(22, data.subtitleData, defaultTextColor = R.color.sushi_grey_700),
                tagData = data.tagData,
                isSelected = data.isDefaultSelected == true,
                clickAction = data.clickAction,
                bgColor = data.bgColor,
                topRadius = data.topRadius,
                bottomRadius = data.bottomRadius,
                parentId = parentId,
                bottomSeparator = data.bottomSeparator,
                shouldAddOffset = data.shouldAddOffset,
                border = data.border,
                leftImage = data.leftImage,
                borderColor = data.borderColor,
                selectedBorderColor = data.selectedBorderColor,
                topLeftImage = data.topLeftImage,
                removeSnippetInset = data.removeSnippetInset
            ).apply { extractAndSaveBaseTrackingData(data) }
        }
    }
}
