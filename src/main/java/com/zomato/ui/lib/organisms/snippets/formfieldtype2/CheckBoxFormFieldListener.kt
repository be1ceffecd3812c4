/*
 * Mirrors a checkbox inside a type-2 form field into its view holder. When setListener reports a
 * change, the checked state goes into extraData and the checkbox's clickAction goes to the
 * holder's interaction. The other interface methods do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import unnamed.ActionSnippetInteraction
import unnamed.IdentifierSettable

class CheckBoxFormFieldListener(val viewHolder: ZFormFieldType2VH, val checkBoxModel: CheckBoxModel?) : ActionSnippetInteraction {


    override fun setListener(formField: IdentifierSettable) {
        // The key is the checkbox id, or defaultId when checkBoxModel or its id is null; false is
        // stored when formField is not a CheckBoxModel or isChecked is not true.
        viewHolder.data?.extraData?.let { it[checkBoxModel?.id ?: viewHolder.defaultId] = (formField as? CheckBoxModel)?.isChecked == true }
        viewHolder.interaction?.onFieldDataChanged(viewHolder.data, (formField as? CheckBoxModel)?.clickAction, null)
    }

    override fun setActionItem(clickAction: ActionItemData) {

    }

    override fun setLoading(isLoading: Boolean) {

    }

    override fun setSecondaryAction(data: ActionItemData?) {

    }

    override fun setExpanded(isExpanded: Boolean) {

    }
}
