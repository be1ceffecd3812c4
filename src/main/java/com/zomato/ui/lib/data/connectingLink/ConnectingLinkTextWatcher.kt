/*
 * Keeps the snippet's text field data in step with what the user types. After each edit it trims
 * the text, strips a leading zero from the field, stores the result on the snippet and revalidates
 * it. The listener hears of the new text only when the edit did not begin with a zero.
 */
package com.zomato.ui.lib.data.connectingLink

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.atomiclib.molecules.ZTextInputField

class ConnectingLinkTextWatcher(val snippet: ZConnectingLinkSnippetType1, val inputField: ZTextInputField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        var input = s.toString().trim()
        // Text starting with a zero loses its first character
        if (s.startsWith(0.toString())) {
            // For an edit of "0123" the field is rewritten to "123", and "123" is what gets
            // stored.
            input = if (input != "") input.substring(1) else ""
            inputField.editText.setText(input)
        }
        snippet.connectingLinkData?.textFieldData?.text?.text = input
        snippet.validateInput()
        // This tests the untrimmed Editable, so an edit like " 0" still counts as not starting
        // with zero.
        if (!s.startsWith(0.toString())) {
            snippet.listener?.onTextChanged(snippet.connectingLinkData?.textFieldData?.text?.text)
        }
    }
}
