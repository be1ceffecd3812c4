/*
 * Forwards each edit of the owner's OTP field to the owner's Interaction, with the typed text, the
 * bound data's click action and the data itself.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type5

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(val owner: ZInputTextType5): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do here
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Only edits made while the field has focus are reported, so setText from setData is
        // skipped unless the field is focused.
        if (owner.otpEditText.hasFocus())
            owner.interaction?.onInputChanged(text.toString(), owner.data?.clickAction, owner.data)
    }

    override fun afterTextChanged(editable: Editable?) {
        //nothing to do here
    }
}
