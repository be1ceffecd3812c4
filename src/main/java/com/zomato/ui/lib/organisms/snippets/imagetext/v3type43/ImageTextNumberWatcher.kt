/*
 * Keeps a numeric amount field, which starts with a fixed prefix, in step with the snippet it
 * belongs to. On each change it calls the snippet's resetTextField, puts the prefix back if it is
 * missing, and otherwise cleans the text before passing it to validateAmount. The snippet holds
 * all the state; this watcher only holds a reference to it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import unnamed.getItemOrNull

class ImageTextNumberWatcher(
    val snippet: ZV3ImageTextSnippetType43
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        with(snippet) {
            resetTextField()
            // Puts the prefix back when the user edits it away
            if (!sequence.toString().startsWith(prefixText)) {
                textInputField.editText.run {
                    setText(prefixText)
                    // Moves the cursor to the end so that typing continues after the restored
                    // prefix.
                    Selection.setSelection(
                        textInputField.editText.text,
                        textInputField.editText.length()
                    )
                }
                // Skips validation on this pass.
                return
            }
            sequence?.let { editableAmount ->
                if (editableAmount.isNotEmpty()) {
                    val input = editableAmount.toString()
                    val moneySeparator = '.'
                    // For example, "12a3.50" splits into "12a3" and "50"; with "1.2.3" only the
                    // first two parts are used.
                    val numericInput = input.split(moneySeparator)
                    val integerPart =
                        getItemOrNull(0, numericInput) ?: input
                    // Non-digits are dropped, including any prefix characters, so "12a3" becomes
                    // "123".
                    val filteredIntegerPart =
                        integerPart.replace("[^0-9]".toRegex(), "")
                    // A trailing separator with nothing after it is dropped, so "12." gives "12"
                    // and "12a3.50" gives "123.50".
                    val decimalPart =
                        getItemOrNull(1, numericInput)?.takeIf { it.isNotEmpty() }
                            ?.let { "$moneySeparator${getItemOrNull(1, numericInput)}" }.orEmpty()

                    val finalInput = "$filteredIntegerPart$decimalPart"

                    // Reached when the text has no digits and no decimal digits.
                    if (finalInput == "") {
                        showErrorMessage(null)
                    }

                    editableAmount.toString().let {
                        validateAmount(finalInput, input, numericInput, false)
                    }
                }
            }
        }
    }
}
