/*
 * Observes the send-OTP result for a LoginActivity. It ignores null emissions and routes each
 * resource to loader, success or error handlers bound to the activity.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.zomato.driver.zriderob.network.base.SendOtpResponse

class LoginResultHandler(
    private val activity: LoginActivity
) : Function1<Resource2<SendOtpResponse>?, Unit> {
    public override fun invoke(it: Resource2<SendOtpResponse>?) {
        it?.let { resource ->
            ResourceObserver.handleResource(resource, LoginShowLoaderAction(activity), OtpSentHandler(activity), LoginErrorHandler(activity))
        }
    }
}
