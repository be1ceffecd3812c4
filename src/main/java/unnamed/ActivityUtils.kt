package unnamed

import android.app.Activity
import android.content.Intent
import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity
import com.calvizo.onboarding.ui.language.view.ChooseLanguageActivity

object ActivityUtils {

    /** The language is chosen: the rider goes on to the app's introduction. */
    @JvmStatic
    fun onBeforeFinish(activity: ChooseLanguageActivity) {
        activity.startActivity(Intent(activity, AppIntroductoryActivity::class.java))
    }

    /** True when there is no activity, or it is finishing or destroyed. */
    @JvmStatic
    fun isActivityGone(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
