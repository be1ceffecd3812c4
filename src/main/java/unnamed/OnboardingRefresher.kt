package unnamed

import com.calvizo.onboarding.OnboardingApplication

/**
 * Refreshes the app's network setup when the network kit asks its communicator to: both tags are
 * registered again from the current settings.
 */
object OnboardingRefresher {
    @JvmStatic
    fun refresh() {
        OnboardingApplication.getInstance().initNetwork()
    }
}
