/*
 * On a debounced tap of the fragment's contact-support text, tracks the click, then has the logger
 * perform that text's click action.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class ContactSupportClickListener(val fragment: QrAssetFragment) : DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        val tracker = fragment.tracker
        tracker.trackEvent(QrAssetEvents.contact_support_clicked, null)
        // Tracking runs first, so it is sent even when this returns for lack of a logger.
        val logger = EventLoggerUtils.logger ?: return
        val button = fragment.binding.textContactSupport
        val currentData = button.currentData
        val actionData = currentData?.clickAction
        val context = fragment.requireContext()
        logger.performAction(context, actionData)
    }
}
