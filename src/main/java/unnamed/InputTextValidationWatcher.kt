/*
 * Text watcher that copies an input field's text into its data model after each edit. It then
 * checks the text against an optional validation regex and sets or clears the field's error.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.data.inputtext.ZInputType2Data
import com.zomato.ui.atomiclib.molecules.ZInputType2ViewHolder

class InputTextValidationWatcher(
    private val data: ZInputType2Data,
    private val holder: ZInputType2ViewHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(updatedText: Editable?) {
        if (updatedText == null)
            return
        val str = updatedText.toString()
        // The text is stored before validation, so even empty text reaches the model.
        data.text = str

        // Empty text skips validation and leaves any earlier error shown; a missing regex also
        // skips it.
        if (updatedText.isNotEmpty()) {
            val mString = updatedText.toString()
            data.inputTextData?.validationRegex?.let {
                // The whole string must match: with regex [0-9]+, "12a" fails and shows the error
                // text, while "12" clears it.
                if (mString.matches(it.toRegex()))
                    holder.inputField.inputTextView.error = null
                else
                    holder.inputField.inputTextView.error = data.inputTextData?.errorText?.text
            }
        }
    }
}
