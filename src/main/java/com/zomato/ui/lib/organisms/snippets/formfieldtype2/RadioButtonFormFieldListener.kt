/*
 * Handles a radio selection inside a type-2 form field. It stores the chosen button's id in the
 * holder's inputData and applies any field-visibility update named by the selection's action. It
 * then sends a click tracking event and notifies the interaction with the action and its list.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import unnamed.TrackingEventSender
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonLayoutData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonLayout
import unnamed.ResourceUtils

class RadioButtonFormFieldListener(val viewHolder: ZFormFieldType2VH, val layoutData: RadioButtonLayoutData?) : ZRadioButtonLayout.ZRadioButtonLayoutInteraction {

    override fun onZRadioButtonChecked(radioButtonData: ZRadioButtonData, data: ActionItemData?, list: List<ActionItemData?>?) {
        // The key falls back to defaultId when layoutData or its id is null; null is stored when
        // the button has no inner data.
        viewHolder.data?.inputData?.let { it[layoutData?.id ?: viewHolder.defaultId] = radioButtonData.radioButtonData?.id }
        // Matching is case-sensitive, and a null action matches neither branch, so only tracking
        // and notification run.
        if (data?.actionType.equals("update_form_field", ignoreCase = false)) {
            viewHolder.updateFieldVisibility(data)
        } else if(data?.actionType.equals("action_list", ignoreCase = false)) {
            // Only the first "update_form_field" action in the list is applied
            (data?.actionData as? List<*>)?.let{
                for (i in 0 until it.size) {
                    val item = it.getOrNull(i)
                    // Entries that are not ActionItemData, including nulls, are skipped.
                    if(item is ActionItemData) {
                        if(item.actionType == "update_form_field") {
                            viewHolder.updateFieldVisibility(item)
                            break
                        }
                    }
                }
            }
        }
        TrackingEventSender.trackClick(radioButtonData.radioButtonData)
        // Null entries are dropped before passing the list on; a null list stays null.
        viewHolder.interaction?.onFieldDataChanged(viewHolder.data, data, list?.filterNotNull())
    }

}
