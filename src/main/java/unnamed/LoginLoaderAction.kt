/*
 * When invoked, this callback makes the login activity show its progress indicator.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginLoaderAction(val activity: LoginActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setProgressVisible(true)
    }
}
