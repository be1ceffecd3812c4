/*
 * Handles a selfie processing error by logging it with its message, showing the message as a toast
 * and closing the activity.
 */
package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieErrorHandler(private val activity: SelfieHomeActivity) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        activity.tracker.trackEvent(AnalyticsEventType.SELFIE_PROCESSING_ERROR, MapUtils.of("error_msg" to errorMessage))
        ToastUtils.show(errorMessage)
        activity.finish()
    }
}
