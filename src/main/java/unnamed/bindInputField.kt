package unnamed

import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * Shows the text data as the field's value, in its colour and its type's size and weight. Null
 * data empties the field.
 */
fun ZTextInputField.bindInputField(data: ZTextData?) {
    setText(data?.text)
    if (data != null) {
        setEditTextColor(data.getTextColor(context))
        data.type?.let { setZTextViewType(it) }
    }
}
