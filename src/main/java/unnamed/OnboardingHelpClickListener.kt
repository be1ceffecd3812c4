package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment

/**
 * The video step's help button: hands the header's help button action to the app's action
 * handler, as the bottom button does with a deeplink. kind is the branch index its caller passes.
 */
class OnboardingHelpClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as OBVideoFragment
        // Nothing happens when no handler is set.
        EventLoggerUtils.logger?.performAction(
            fragment.requireContext(),
            fragment.onboardingData?.header?.helpButton?.clickAction
        )
    }
}
