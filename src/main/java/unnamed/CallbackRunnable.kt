/*
 * Runs a deferred action on one of two targets chosen by kind: 0 casts the target to
 * OnboardingActivity and runs its pending action, while any other value hands it to
 * InstantAutoCompleteTextView.runPostedAction.
 */
package unnamed

import android.view.KeyEvent

import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.ui.lib.utils.InstantAutoCompleteTextView

class CallbackRunnable(val target: KeyEvent.Callback, val kind: Int) : Runnable {

    override fun run() {
        when(kind) {
            0 -> {
                (target as OnboardingActivity).runPendingAction()

            }
            else -> InstantAutoCompleteTextView.runPostedAction(target as InstantAutoCompleteTextView)

        }
    }
}
