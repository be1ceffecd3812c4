/*
 * Handles a click on the login screen by calling the activity's onSubmitClicked, through
 * DebouncedClickListener's onDebouncedClick.
 */
package unnamed

import android.view.View
import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginClickListener(
    private val activity: LoginActivity
) : DebouncedClickListener() {

    override fun onDebouncedClick(v: View?) {
        activity.onSubmitClicked()
    }
}
