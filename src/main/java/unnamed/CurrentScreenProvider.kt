package unnamed

import android.content.Context
import com.calvizo.onboarding.OnboardingApplication

class CurrentScreenProvider : ScreenInfoProvider {
    override fun getCurrentScreenInfo(): ScreenInfo? {
        // Any failure while reading the activity or its fragments yields null rather than partial
        // info.
        return try {
            val activityRef = OnboardingApplication.plantLoggingTree().currentActivityRef
            val context = activityRef?.get() as Context?
            val currentActivity = context as? androidx.appcompat.app.c
            val activityName = currentActivity?.javaClass?.simpleName
            var fragmentName = ""
            val fragments = currentActivity?.M()?.I()
            // The first fragment passing a0 wins. Only if none does, the last one passing g0 is
            // used. An empty name means neither matched.
            fragments?.let { list ->
                for (fragment in list) {
                    if (fragment != null && fragment.a0) {
                        fragmentName = fragment.javaClass.simpleName
                        break
                    }
                }
                if (fragmentName.isEmpty()) {
                    for (fragment in list) {
                        if (fragment != null && fragment.g0()) {
                            fragmentName = fragment.javaClass.simpleName
                        }
                    }
                }
            }
            ScreenInfo(activityName, fragmentName)
        } catch (_: Exception) {
            null
        }
    }
}
