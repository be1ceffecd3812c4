package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.home.OnboardingActivity

/**
 * The refresh button of the onboarding screen's error view: loads the current step again.
 */
class OnboardingRefreshListener(private val activity: OnboardingActivity) : ClickHandler4 {
    override fun onClick(view: View?) {
        activity.fetchHomeData()
    }
}
