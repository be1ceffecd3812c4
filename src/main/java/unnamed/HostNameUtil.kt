/*
 * Factory that builds an InAppUpdateHandler for an onboarding activity and passes the masking flag
 * through unchanged.
 */
package unnamed

import com.zomato.driver.zriderob.ui.home.OnboardingActivity

class HostNameUtil : OnboardingViewFactory {

    override fun createView(activity: OnboardingActivity, isMaskingEnabled: Boolean): InAppUpdateHandler {
        return InAppUpdateHandler(activity, isMaskingEnabled)
    }

}
