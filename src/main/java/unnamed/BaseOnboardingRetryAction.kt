/*
 * Wraps an onboarding fragment as a no-argument function that can be passed as a callback.
 */
package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

class BaseOnboardingRetryAction(val fragment: BaseOnboardingFragment<OnboardingFragmentBinding>) : () -> Unit {
    override fun invoke() {
        fragment.analyticsTracker
    }
}
