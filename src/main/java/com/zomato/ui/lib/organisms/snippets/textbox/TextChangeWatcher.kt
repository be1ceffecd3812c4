/*
 * Keeps a TextFieldData in step with what the user types into a TextBoxSnippet. Only
 * afterTextChanged acts: it stores the trimmed text, marks whether it differs from the text bound
 * at setData, chooses between the cross icon and the side button, re-runs the regex check, and
 * clears or re-shows the snippet's error.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import unnamed.MultiTaskRunnable3

class TextChangeWatcher(private val data: TextFieldData, private val snippet: TextBoxSnippet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No action needed before text changes
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No action needed while text is changing
    }

    override fun afterTextChanged(editable: Editable?) {
        data.text?.let { textData ->
            textData.text = "$editable".trim()
            val text = textData.text
            // True only for non-empty text that differs from initialText, e.g. "abc" bound and
            // "abd" typed.
            data.isCentered =
                !text.isNullOrEmpty() && textData.text != snippet.initialText
        } ?: run {
            // The first edit on data without text creates the TextData, so later edits take the
            // branch above.
            data.text = TextData("$editable".trim())
        }

        val shouldHideCrossIcon = snippet.currentData?.isReadOnly == true
        val crossIconView = snippet.crossIconView

        when {
            shouldHideCrossIcon -> crossIconView.visibility = View.GONE
            // With a side button, an edited text shows the cross and hides the button; otherwise
            // the button returns.
            snippet.currentData?.rightButton != null -> {
                if (data.isCentered) {
                    crossIconView.visibility = View.VISIBLE
                    snippet.sideButton.visibility = View.GONE
                } else {
                    crossIconView.visibility = View.GONE
                    snippet.sideButton.visibility = View.VISIBLE
                }
            }
            editable.isNullOrBlank() -> crossIconView.visibility = View.GONE
            else -> crossIconView.visibility = View.VISIBLE
        }

        // With no regex, the text counts as valid.
        data.isValid = data.validationRegex?.let { snippet.isTextValid(editable, it) } ?: true

        // Cleared on every edit; the error comes back below only for non-blank text that fails the
        // regex when the data asks for it.
        snippet.hideError()

        snippet.interaction?.setListener(data)

        val updateRightIconDataRunnable = MultiTaskRunnable3(5,snippet)
        snippet.post(updateRightIconDataRunnable)

        val textData = data.text?.text
        if (!textData.isNullOrBlank()) {
            if (data.isValid != true && data.showErrorStateOnRegexFail == true) {
                // Null error text makes showError use the default error view or keep the label's
                // existing text.
                snippet.showError(data.errorText?.text)
            }
        }
    }
}
