package unnamed

import android.app.Activity

/**
 * Moves the rider on once a form is chosen.
 */
object OnboardingNavigator {

    /** Opens the form's steps in place of [activity], so back does not return to the choice. */
    @JvmStatic
    fun openNextStep(activity: Activity) {
        BrowserLauncher.openForm(activity)
        activity.finish()
    }
}
