package unnamed

import android.content.Intent
import android.view.View
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.referral.ReferralActivity

/**
 * Opens the referral screen from login; its result comes back through the login's result
 * launcher.
 */
class ReferralCodeClickListener(val kind: Int, val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.hintResultLauncher.launch(Intent(activity, ReferralActivity::class.java))
    }
}
