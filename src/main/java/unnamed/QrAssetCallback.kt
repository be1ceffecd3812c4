package unnamed

import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetCallback(private val fragment: QrAssetFragment) : ArityLambda(1), Function1<String?, Unit> {
    override fun invoke(encoded: String?) {
        // The presigned URL request failed: its message shows, then the page is bound again.
        fragment.showErrorMessage(encoded)
        fragment.bindPageData(fragment.pageData)
    }
}
