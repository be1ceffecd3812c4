/*
 * Recomputes the login continue button's state on every text change; the before and after
 * callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginActivityTextWatcher(
    private val activity: LoginActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        Unit

    /**
     * The text itself is not read here.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.updateContinueButton()
    }
}
