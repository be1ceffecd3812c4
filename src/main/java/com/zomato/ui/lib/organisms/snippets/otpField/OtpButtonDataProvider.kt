/*
 * Acts as a function that reads the snippet's current OTP button data at each call, yielding null
 * if any link is missing.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import com.zomato.ui.atomiclib.data.button.ButtonData

class OtpButtonDataProvider(private val snippet: OtpFieldSnippetType1) : (() -> ButtonData?) {

    override fun invoke(): ButtonData? {
        return snippet.snippetData?.getOtpSnippetData()?.getButtonData()
    }
}
