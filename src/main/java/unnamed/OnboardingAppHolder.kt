package unnamed

import com.calvizo.onboarding.OnboardingApplication

/**
 * Holds a lazy reference to [OnboardingApplication.gson].
 *
 * The value is only read when the lazy block is first evaluated.
 */
object OnboardingAppHolder {

    val appLazy = lazy {
        // The result is discarded. The call only runs before gson is read.
        SelfieIntentBuilder.communicator.getAppContext()
        OnboardingApplication.gson
    }
}
