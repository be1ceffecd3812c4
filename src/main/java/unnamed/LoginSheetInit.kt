/*
 * Passes each non-null OTP verification resource to ResourceObserver with loader, response and
 * error handlers bound to the login activity.
 */
package unnamed

import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.zomato.driver.zriderob.network.base.VerifyOtpResponse

class LoginSheetInit(val activity: LoginActivity) : (Resource2<VerifyOtpResponse>?) -> Unit {
    override fun invoke(p1: Resource2<VerifyOtpResponse>?) {
        p1?.let { ResourceObserver.handleResource(it, LoginLoaderAction(activity), LoginOtpResponseHandler(activity), LoginErrorHandler(activity)) }
    }
}
