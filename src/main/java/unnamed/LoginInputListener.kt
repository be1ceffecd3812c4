/*
 * Clears the login phone number field when its end icon is tapped; a start icon tap does nothing.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField

class LoginInputListener(private val activity: LoginActivity) : SushiTextInputField.IconClickListener {

    override fun onEndIconClick() {
        activity.phoneNumberField.setText("")
    }

    override fun onStartIconClick() {
    }
}
