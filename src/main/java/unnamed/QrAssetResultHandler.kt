/*
 * Callback for a scanned QR string: it passes the result to the fragment, sets scanning back on,
 * then rebinds the page with the fragment's current pageData.
 */
package unnamed

import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import kotlin.jvm.internal.Lambda

class QrAssetResultHandler(val fragment: QrAssetFragment) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(result: String) {
        fragment.handleScannedResult(result)
        fragment.isScanning = true
        fragment.bindPageData(fragment.pageData)
    }
}
