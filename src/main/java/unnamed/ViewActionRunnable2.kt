/*
 * Work posted for a view and chosen by kind. Kind 2 makes a ZInputTextType4's bottom button
 * clickable again and draws its text in grey with a strike-through. Every other kind focuses a
 * TextBoxSnippet's input field and asks for the soft keyboard.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

class ViewActionRunnable2(val target: KeyEvent.Callback, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 (OnboardingActivity) and 1 (the overflow padding of ZV3ImageTextSnippetType35)
            // are posted by no one; those classes run that work themselves.
            2 -> {
                val snippet = target as ZInputTextType4
                snippet.bottomButton?.isClickable = true
                snippet.setTextColorWithStrike(
                    ColorUtils.getColor(snippet.context, R.color.sushi_grey_500),
                    true
                )
            }
            else -> {
                // Every kind other than 2 ends here, so the target must be a TextBoxSnippet.
                val snippet = target as TextBoxSnippet
                with(snippet) {
                    // Nothing happens when textInputField is null. Focus is requested before the
                    // keyboard, and SHOW_IMPLICIT marks the request as implicit, so the system may
                    // decline to show it.
                    textInputField?.run {
                        editText.requestFocus()
                        val imm =
                            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }
}
