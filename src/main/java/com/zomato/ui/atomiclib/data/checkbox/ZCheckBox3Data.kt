/*
 * Converts a CheckBox3Data model into a checkbox UI item. The private constructor means every
 * instance comes from create. create copies the ids, icon and deselect list as they are. It turns
 * null flags into false and wraps the title, subtitle and error text in ZTextData, with fixed grey
 * colours for title and subtitle.
 */
package com.zomato.ui.atomiclib.data.checkbox

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Only isChecked and spacingConfiguration are mutable, so the checked state and spacing can change
 * after creation. spacingConfiguration stays null when built through create.
 */
open class ZCheckBox3Data private constructor(
    val groupID: String?,
    val id: String?,
    val leftIcon: IconData?,
    val titleData: ZTextData,
    val subTitleData: ZTextData,
    var isChecked: Boolean,
    val isMandatory: Boolean,
    val isDisabled: Boolean,
    val errorText: ZTextData,
    val deselectIDs: List<String>?,
    override var spacingConfiguration: SpacingConfig3? = null,
) : UniversalItemData, SpacingConfigurable {
    companion object {
        /**
         * groupID is not read from checkBox3Data; callers pass it, and it stays null otherwise.
         * Null isChecked, isMandatory or isDisabled become false, so a bare model gives an
         * unchecked, optional, enabled box. errorText gets no explicit colour, unlike title and
         * subtitle.
         */
        fun create(checkBox3Data: CheckBox3Data, groupID: String? = null): ZCheckBox3Data {
            return ZCheckBox3Data(
                groupID = groupID,
                id = checkBox3Data.id,
                leftIcon = checkBox3Data.leftIcon,
                titleData = ZTextData.create(
                    24,
                    checkBox3Data.titleData,
                    color = R.color.sushi_grey_900
                ),
                subTitleData = ZTextData.create(
                    14,
                    checkBox3Data.subtitleData,
                    color = R.color.sushi_grey_600
                ),
                isChecked = checkBox3Data.isChecked ?: false,
                isMandatory = checkBox3Data.isMandatory ?: false,
                isDisabled = checkBox3Data.isDisabled ?: false,
                errorText = ZTextData.create(
                    14,
                    checkBox3Data.errorText
                ),
                deselectIDs = checkBox3Data.deselectIDs,
            )
        }
    }
}
