package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginSheetInit(val activity: LoginActivity) : Lambda<Unit>(1), (Resource2) -> Unit {
    override fun invoke(p1: Resource2) {
        // Each resource update goes to three handlers, all bound to this activity.
        ResourceObserver.observe(p1, LoginLoaderAction(activity), LoginOtpResponseHandler(activity), LoginCancelHandler(activity))
    }
}
