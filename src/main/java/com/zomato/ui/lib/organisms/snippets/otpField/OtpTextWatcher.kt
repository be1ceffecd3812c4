/*
 * Reports each edit of the OTP field to the snippet's interaction with the typed length and the
 * expected length, then stores the text in the snippet data.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import android.text.Editable
import android.text.TextWatcher

class OtpTextWatcher(val snippet: OtpFieldSnippetType1) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // The expected length falls back to 6 when the payload gives none, and a null editable
        // reports a length of 0.
        snippet.interaction?.onOtpTextChanged(
            editable?.length ?: 0, snippet.snippetData?.getOtpSnippetData()?.getLength() ?: 6
        )
        // This runs after the callback, so a listener that reads currentText still sees the
        // previous value.
        snippet.snippetData?.currentText = editable.toString()
    }
}
