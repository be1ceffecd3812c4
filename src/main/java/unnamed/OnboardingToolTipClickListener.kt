package unnamed

import android.view.View
import com.zomato.driver.zriderob.ui.videoassist.OBVideoFragment

/**
 * The video step's info icon: hands the header's info icon action to the app's action handler.
 * kind is the branch index its caller passes.
 */
class OnboardingToolTipClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        val fragment = target as OBVideoFragment
        // Nothing happens when no handler is set.
        EventLoggerUtils.logger?.performAction(
            fragment.requireContext(),
            fragment.onboardingData?.header?.iconInfo?.clickAction
        )
    }
}
