/*
 * Handles a selfie-preview error by dismissing the progress sheet while the fragment is attached,
 * then always showing the generic error string.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class PreviewErrorHandler(val fragment: SelfiePreviewFragment) : Function1<String, Unit> {
    override operator fun invoke(message: String) {
        if (fragment.isAdded) {
            fragment.progressSheet?.dismiss()
        }
        fragment.showErrorMessage(ResourceUtils.getString(R.string.something_went_wrong_generic))
    }
}
