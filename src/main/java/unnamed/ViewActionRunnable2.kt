package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import com.calvizo.storeob.R
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ZV3ImageTextSnippetType35
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * Posted action: kind selects the branch, and target must be that branch's type or the cast
 * throws.
 */
class ViewActionRunnable2(val target: KeyEvent.Callback, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as OnboardingActivity
                activity.handleDelayedAction()
            }
            1 -> {
                val snippet = target as ZV3ImageTextSnippetType35
                ZV3ImageTextSnippetType35.updateOverflowPadding(snippet)
            }
            2 -> {
                val snippet = target as ZInputTextType4
                // The bottom button becomes clickable again before the text turns grey with a
                // strike.
                snippet.bottomButton?.isClickable = true
                snippet.setTextColorWithStrike(
                    ColorUtils.getColor(snippet.context, R.color.sushi_grey_500),
                    true
                )
            }
            else -> {
                val snippet = target as TextBoxSnippet
                with(snippet) {
                    // A null input field skips both focus and keyboard.
                    textInputField?.run {
                        // Focus comes first, because showSoftInput acts on the focused view.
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
