/*
 * Handles a QR asset failure by showing a generic error on the fragment and rebinding its current
 * pageData; the incoming message is ignored.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class QrAssetErrorHandler(val qrAssetFragment: QrAssetFragment): Function1<String?, Unit> {

    override fun invoke(message: String?){
        //show default error message
        val errorMessage = ResourceUtils.getString(R.string.something_went_wrong_generic)
        qrAssetFragment.apply {
            showErrorMessage(errorMessage)
            bindPageData(pageData)
        }
    }
}
