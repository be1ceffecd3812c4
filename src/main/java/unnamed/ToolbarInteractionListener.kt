package unnamed

import com.calvizo.onboarding.ui.referral.ReferralActivity

/**
 * The referral screen's toolbar: the back arrow leaves the screen as the back key does.
 */
class ToolbarInteractionListener(private val activity: ReferralActivity) : ActionListener3 {
    override fun onTopBarBackPressed() {
        activity.onBackPressed()
    }

    override fun onCtaButtonclicked() {
    }
}
