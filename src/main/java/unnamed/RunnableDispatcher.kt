/*
 * Runs one deferred action chosen by kind, after casting target to its type. Kind 0 flushes a
 * StreamController, 1 calls AFd1fSDK.d and 2 only performs the cast. Any other value focuses a
 * phone number field and opens the keyboard.
 */
package unnamed

import com.appsflyer.internal.AFd1fSDK
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField
import com.zomato.ui.lib.snippets.PhoneNumberEditView
import android.content.Context
import android.view.inputmethod.InputMethodManager

class RunnableDispatcher(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as StreamController).flush()
            1 -> AFd1fSDK.d(target as AFd1fSDK)
            // No action for the scratch card screen
            2 -> target as DetailedScratchCardActivityV2
            else -> {
                val view = target as PhoneNumberEditView
                val i: Int = PhoneNumberEditView.DEFAULT_VALUE
                val inputField: SushiTextInputField? = view.editTextField
                if (inputField != null) {
                    // Focus is requested first so that the implicit showSoftInput request targets
                    // this edit text. If the field is null, nothing happens.
                    inputField.editText.requestFocus()
                    val imm: InputMethodManager =
                        inputField.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(inputField.editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
