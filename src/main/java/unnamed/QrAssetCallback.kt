package unnamed

import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetCallback(private val fragment: QrAssetFragment) : ArityLambda(1), Function1<String?, Unit> {
    override fun invoke(encoded: String?) {
        // The scan is handled before pageData is read, so the rebind sees the state after the
        // scan.
        fragment.onBarcodeScanned(encoded)
        fragment.bindPageData(fragment.pageData)
    }
}
