/*
 * When invoked, disables the binding's button and then passes the activity to
 * AppIntroductoryActivity.enableClickButtons.
 */
package unnamed

import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity

class IntroCompletionCallback(
    val activity: AppIntroductoryActivity
) : Function0<Unit> {
    override operator fun invoke() {
        activity.binding.button.isEnabled = false
        AppIntroductoryActivity.enableClickButtons(activity)
    }
}
