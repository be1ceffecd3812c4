/*
 * Connects a text box inside a type-2 form field to its view holder. setListener copies the
 * entered text into the holder's maps, updates the subtitle and the matching field's hidden flag,
 * refreshes states and notifies the interaction. setActionItem tags an action with the field id
 * before forwarding it, and setLoading may validate or restyle the box.
 */
package com.zomato.ui.lib.organisms.snippets.formfieldtype2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import unnamed.ActionSnippetInteraction
import unnamed.IdentifierSettable

class TextFieldFormFieldListener(val viewHolder: ZFormFieldType2VH, val textFieldData: TextFieldData?, val textBoxSnippet: TextBoxSnippet) : ActionSnippetInteraction {

    override fun setSecondaryAction(data: ActionItemData?) {

    }

    override fun setExpanded(isExpanded: Boolean) {

    }

    override fun setListener(formField: IdentifierSettable) {
        val fieldData = viewHolder.data
        val defaultId = viewHolder.defaultId
        // extraData and inputData share this key, but the subtitle call gets the raw id, which may
        // be null.
        val id = textFieldData?.id ?: defaultId
        fieldData?.extraData?.let { it[id] = (formField as? TextFieldData)?.text?.text }
        viewHolder.setBottomSubtitle((formField as? TextFieldData)?.text?.text, textFieldData?.id)
        viewHolder.data?.inputData?.let { inputData ->
            inputData[id] = (formField as? TextFieldData)?.text?.text
        }
        // Finds the input field whose id equals the reporting field's id; its hidden flag is set
        // from isDisabled and left alone when isDisabled is null.
        viewHolder.data?.inputFields?.firstOrNull {
            it.getId() == (formField as? TextFieldData)?.id
        }?.let {
            (formField as? TextFieldData)?.isDisabled?.let { item -> it.setIsHidden(item) }
        }
        viewHolder.data?.let {
            viewHolder.refreshFieldStates()
        }
        // hasErrorFields runs only when the holder has data and areRequiredFieldsFilled returns
        // true.
        if(viewHolder.data?.let { viewHolder.areRequiredFieldsFilled() } == true) {
            viewHolder.hasErrorFields()
        }
        viewHolder.interaction?.onFieldDataChanged(viewHolder.data, null, null)
    }

    override fun setActionItem(clickAction: ActionItemData) {
        // interactionId becomes null when textFieldData is null.
        clickAction.interactionId = textFieldData?.id
        viewHolder.interaction?.onFieldDataChanged(viewHolder.data, clickAction, null)
    }

    override fun setLoading(isLoading: Boolean) {
        // Only with showErrorOnFocusChange set: false validates the box and true refreshes hint
        // colours. The state change is reported either way.
        if (viewHolder.data?.showErrorOnFocusChange==true) {
            if (!isLoading) {
                textBoxSnippet.validate()
            } else {
                textBoxSnippet.updateHintColors()
            }
        }
        viewHolder.interaction?.onTextBoxStateChanged(viewHolder, textBoxSnippet, isLoading)
    }
}
