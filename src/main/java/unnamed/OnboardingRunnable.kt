/*
 * Runs one action, chosen by id. A nonzero id clears a fragment's animating flag. Id 0 clears the
 * presenter's pending request; if a current request exists, it also dispatches the pending state
 * and finishes.
 */
package unnamed

import com.zomato.driver.zriderob.ui.base.BaseOnboardingFragment

class OnboardingRunnable(@JvmField val id: Int, @JvmField val obj: Any) : Runnable {
    override fun run() {
        if (this.id != 0) {
            (this.obj as BaseOnboardingFragment<*>).isAnimating = false
        } else {
            val bc = obj as OnboardingPresenter
            bc.pendingRequest = null
            if (bc.currentRequest != null) {
                val requestKey = bc.buildRequestKey()
                bc.dispatch(bc.pendingState, requestKey)
                bc.finish()
            }
        }
    }
}
