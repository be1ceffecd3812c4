/*
 * Reports the current activity's class name together with one fragment's class name, both read
 * through the application's current activity reference.
 */
package unnamed

import com.calvizo.onboarding.OnboardingApplication

class CurrentScreenProvider : ScreenInfoProvider {
    override fun getCurrentScreenInfo(): ScreenInfo? {
        // Any exception during the lookup makes the result null instead of a partial ScreenInfo.
        return try {
            val activityRef = OnboardingApplication.getInstance().currentActivityRef
            val context = activityRef?.get()
            // A null ref, a null referent or an activity that is not an AppCompatActivity gives
            // activityName null, no fragments, and ScreenInfo(null, "").
            val currentActivity = context as? androidx.appcompat.app.AppCompatActivity
            val activityName = currentActivity?.javaClass?.simpleName
            var fragmentName = ""
            val fragments = currentActivity?.supportFragmentManager?.fragments
            // The first resumed fragment wins. Only if none is, the last visible one is used. An
            // empty name means neither matched.
            fragments?.let { list ->
                for (fragment in list) {
                    if (fragment != null && fragment.isResumed) {
                        fragmentName = fragment.javaClass.simpleName
                        break
                    }
                }
                if (fragmentName.isEmpty()) {
                    for (fragment in list) {
                        if (fragment != null && fragment.isVisible) {
                            fragmentName = fragment.javaClass.simpleName
                        }
                    }
                }
            }
            // Both names are simpleName values, so an anonymous class yields an empty name and a
            // nested class yields only its own short name.
            ScreenInfo(activityName, fragmentName)
        } catch (_: Exception) {
            null
        }
    }
}
