package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.textfield.TextFieldData

interface ActionSnippetInteraction: UniversalItemData {
    fun setLoading(isLoading: Boolean)
    fun setActionItem(actionItem: ActionItemData)
    fun setListener(listener: IdentifierSettable)
    fun setExpanded(expanded: Boolean)
    /**
     * Null is accepted here, unlike setActionItem.
     */
    fun setSecondaryAction(action: ActionItemData?)

    /** A form text field's data after an edit (FormTextFieldView). */
    fun onTextFieldDataChanged(data: TextFieldData) {}

    /** Whether a form text field's text now matches its validation pattern (FormTextFieldView). */
    fun onValidationResult(isValid: Boolean) {}
}
