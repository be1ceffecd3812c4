/*
 * Handles the keyboard's Done action on the snippet's amount field. It resets the field and
 * restores the prefix if the entered text lacks it. Non-empty input is turned into an amount
 * string for validation. Done is always consumed; other actions never are.
 */
package unnamed

import android.text.Selection
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.ZV3ImageTextSnippetType43

class SnippetEditorActionListener(val snippet: ZV3ImageTextSnippetType43) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var consume = false

        if (actionId == EditorInfo.IME_ACTION_DONE) {

            val textField = snippet.textInputField
            // Captured before resetTextField runs, so the checks below use the text as typed.
            val enteredText = textField?.inputText?.trim()?.toString()?:""
            snippet.resetTextField()

            if(!enteredText.startsWith(snippet.prefixText)){
                snippet.textInputField.getEditText().apply {
                    setText(snippet.prefixText)
                    Selection.setSelection(text, length())
                }
            }
            if (enteredText.isNotEmpty()) {
                val text = enteredText
                // Example: "1,2a3.45" keeps digits "123" from the whole part and appends ".45",
                // giving "123.45"; text after a second dot is dropped.
                val splitString = text.split('.')
                val wholePart = splitString.getOrNull(0)?:text
                val rupeePart = wholePart.replace("[^0-9]".toRegex(),"")
                val paisePart = splitString.getOrNull(1)?.length?:0
                val amount: String = rupeePart + if(paisePart > 0) ".${splitString.getOrNull(1)}" else ""

                if(amount=="") snippet.showErrorMessage(null)
                snippet.validateAmount(amount, text, splitString,true)
            }
            consume = true
        }

        return consume
    }
}
