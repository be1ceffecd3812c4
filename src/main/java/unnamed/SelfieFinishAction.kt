package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * Passes the received text on, then finishes the host activity with result code 10229.
 */
class SelfieFinishAction(val activity: SelfieHomeActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        ResourceUtils.showToast(message)
        // The result is set before finish so the caller receives code 10229.
        activity.setResult(10229)
        activity.finish()
    }
}
