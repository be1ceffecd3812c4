/*
 * Maps a nullable CheckBoxData into a serializable checkbox row model through create. Every field
 * is read with a safe call, so a null input still yields a usable item.
 */
package com.zomato.ui.atomiclib.data.checkbox

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * isChecked is a var so the checked state can be toggled in place. As a data class, equals and
 * copy include that mutable flag.
 */
data class ZCheckboxData(
    override val id: String?,
    var isChecked: Boolean,
    val text: ZTextData,
    val subtitle: ZTextData,
    val clickActionData: ActionItemData? = null,
    val makeTextStyleBold: Boolean = false,
    val applyFontSize: Boolean = false
) : Serializable, IdentifierInterface, UniversalItemData {
    companion object {
        /**
         * Int.MIN_VALUE is the colour used when the caller passes none, and it is forwarded
         * unchanged to ZTextData.create. A null data gives a null id and clickActionData. The
         * check data?.isChecked == true treats both null and false as unchecked.
         */
        fun create(
            data: CheckBoxData?,
            textColor: Int = Int.MIN_VALUE,
            subtitleColor: Int = Int.MIN_VALUE,
            makeTextStyleBold: Boolean = false,
            applyFontSize: Boolean = false,
        ) : ZCheckboxData {
            return ZCheckboxData(
                id = data?.id,
                isChecked = data?.isChecked == true,
                text = ZTextData.create(24, data?.text, color = textColor),
                subtitle = ZTextData.create(13, data?.subtitle, color = subtitleColor),
                clickActionData = data?.clickActionData,
                makeTextStyleBold = makeTextStyleBold,
                applyFontSize = applyFontSize
            )
        }
    }
}
