package unnamed

import android.text.InputType
import com.zomato.ui.atomiclib.data.inputtext.ZInputTypeData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * Sets the keyboard for one of the ZInputTypeData input type names; any other name, or null, gives
 * plain text.
 */
fun ZTextInputField.setInputTypeFromString(inputType: String?) {
    setInputType(getInputTypeFromString(inputType) ?: InputType.TYPE_CLASS_TEXT)
}

/** The keyboard input type for one of the ZInputTypeData input type names; null for any other. */
fun getInputTypeFromString(inputType: String?): Int? =
        when (inputType) {
            ZInputTypeData.INPUT_TYPE_DATE -> InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
            ZInputTypeData.INPUT_TYPE_DECIMAL -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            ZInputTypeData.INPUT_TYPE_NUMBER -> InputType.TYPE_CLASS_NUMBER
            ZInputTypeData.INPUT_TYPE_PHONE -> InputType.TYPE_CLASS_PHONE
            ZInputTypeData.INPUT_TYPE_EMAIL_ADDRESS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            ZInputTypeData.INPUT_TYPE_CAPITAL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            ZInputTypeData.INPUT_TYPE_SENTENCE_CAPITALS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            ZInputTypeData.INPUT_TYPE_WORD_CAPITALS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            ZInputTypeData.INPUT_TYPE_MULTI_LINE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> null
        }
