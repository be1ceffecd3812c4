/*
 * Counts down the resend wait once per second, showing the button's subtitle text followed by the
 * remaining seconds in grey. When the countdown ends, it enables the button and restores its
 * normal label in the theme colour. It reads and writes the snippet's resendButton and snippetData
 * directly, and it changes nothing on screen where either is null.
 */
package com.zomato.ui.lib.organisms.snippets.otpField

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import unnamed.getAttrColor

class OtpResendTimer(
    millisInFuture: Long,
    private val snippet: OtpFieldSnippetType1
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {

        // Integer division truncates, so 4,999 ms left shows as 4s.
        val secondsRemaining = millisUntilFinished / 1000L
        snippet.resendButton?.let { button ->
            button.setText(
                "${snippet.snippetData?.getOtpSnippetData()?.getButtonData()?.subtitleData?.text} ${secondsRemaining}s"
            )
        }

        snippet.resendButton?.setTextColor(ContextCompat.getColor(snippet.context, R.color.sushi_grey_300))
    }

    override fun onFinish() {
        with(snippet) {
            resendButton?.button?.isEnabled = true

            // If the button data has no text, the button is still enabled but keeps its last
            // countdown label and grey colour.
            snippet.snippetData?.getOtpSnippetData()?.getButtonData()?.text?.let { text ->
                resendButton?.let {
                    it.setText(text)
                    it.setTextColor(context.getAttrColor(R.attr.themeColor500))
                }
            }
        }
    }
}
