/*
 * Handles a debounced tap on the selfie preview's confirm button. It first logs a confirm-picture
 * event that carries the config's error message. It then either submits or retries, or finishes
 * with the result once the selfie is marked as uploaded.
 */
package unnamed

import android.view.View
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfieConfirmClickListener(val fragment: SelfiePreviewFragment) : DebouncedClickListener() {
    override fun onDebouncedClick(view: View?) {
        fragment.logger.trackEvent(
            AnalyticsEventType.CONFIRM_PICTURE_CLICK,
            hashMapOf(
                "properties" to EventProperties(
                    selfieProperties = EventProperties.SelfieProperties(
                        errorStatus = fragment.selfieConfig?.errorMessage
                    )
                )
            )
        )

        // A null config or a null uploaded flag counts as not uploaded, so submitOrRetry runs.
        if (fragment.selfieConfig?.uploaded != true) {
            fragment.submitOrRetry()
        } else fragment.finishWithResult()

    }

}
