/*
 * Creates an InAppUpdateHandler for an OnboardingActivity, given the isIndia flag.
 */
package unnamed

import com.zomato.driver.zriderob.ui.home.OnboardingActivity

interface OnboardingViewFactory {
    fun createView(activity: OnboardingActivity, isIndia: Boolean): InAppUpdateHandler
}
