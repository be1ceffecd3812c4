package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity

class LoginResultHandler(
    private val activity: LoginActivity
) : Function1<Resource2?, Unit> {
    public override fun invoke(it: Resource2?) {
        // A null resource is ignored; no handler runs for it.
        it?.let { resource ->
            ResourceExtensionsKt.handleResource(resource, LoginShowLoaderAction(activity), OtpSentHandler(activity), LoginErrorHandler(activity))
        }
    }
}
