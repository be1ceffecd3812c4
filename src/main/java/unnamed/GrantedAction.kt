package unnamed

import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity

/**
 * Once every permission of the intro is granted, its buttons are enabled.
 */
class GrantedAction(val activity: AppIntroductoryActivity) : Function0<Unit> {
    override fun invoke() {
        AppIntroductoryActivity.enableClickButtons(activity)
    }
}
