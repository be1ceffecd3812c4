/*
 * Debounced handler for the QR asset footer's positive button. It logs the click, hides the footer
 * error, rebinds the stored page data, sets up the camera again and marks scanning as active.
 */
package unnamed

import android.view.View
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetFooterClickListener(val fragment: QrAssetFragment) : DebouncedClickListener() {
    override fun onDebouncedClick(v: View?) {
        fragment.apply {
            tracker.trackEvent(QrAssetEvents.footer_positive_button_clicked, null)
            binding!!.footerError.hide()
            bindPageData(pageData)
            setupCamera()
            isScanning = true
        }
    }
}
