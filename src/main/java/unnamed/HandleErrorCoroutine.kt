/*
 * Shows the error's message on the onboarding fragment, then logs the error.
 */
package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

internal fun BaseOnboardingFragment<*>.handleError(error: Throwable?) {
    showErrorMessage(error?.message)
    TrackingHelper.logException(error)
}
