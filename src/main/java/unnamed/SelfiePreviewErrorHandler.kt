/*
 * Handles a selfie preview error. The progress sheet is dismissed only while the fragment is
 * added, and a generic error message is always shown. The error text itself is ignored.
 */
package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewErrorHandler(
    private val fragment: SelfiePreviewFragment
) : (String?) -> Unit {
    override fun invoke(error: String?) {
        fragment.apply {
            if (isAdded) {
                progressSheet?.let {
                    it.dismiss()
                }
            }
            showErrorMessage(
                ResourceUtils.getString(
                    com.calvizo.storeob.R.string.something_went_wrong_generic
                )
            )
        }
        return
    }
}
