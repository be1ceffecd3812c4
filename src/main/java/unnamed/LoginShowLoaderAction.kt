/*
 * A callable action that shows the login screen's progress indicator when it is invoked.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginShowLoaderAction(private val navigator: LoginActivity) : Function0<Unit> {
    override fun invoke() {
        navigator.setProgressVisible(true)
    }
}
