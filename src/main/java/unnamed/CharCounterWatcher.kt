package unnamed

import com.zomato.ui.lib.data.textfield.TextFieldData

/**
 * The character counter of a FormTextFieldView: when an edit would run past the field's maximum
 * length, the field takes the over-limit style (red stroke and counter).
 */
class CharCounterWatcher(
    private val data: TextFieldData,
    private val fieldView: FormTextFieldView
) : MaxLengthListener {
    override fun onMaxLengthReached() {
        val maxLength = data.maxTextLength ?: return
        fieldView.applyFieldStyle(fieldView.inflatedView, maxLength + 1, maxLength)
    }
}
