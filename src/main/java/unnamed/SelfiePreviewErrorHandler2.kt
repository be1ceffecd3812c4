/*
 * Selfie preview error callback that dismisses the progress sheet when the fragment is attached,
 * then shows a fixed message whatever text is passed in.
 */
package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewErrorHandler2(private val previewFragment: SelfiePreviewFragment) :
    Function1<String?, Unit> {
    override fun invoke(errorMessage: String?) {
        if (previewFragment.isAdded) {
            previewFragment.progressSheet?.dismiss()
        }
        previewFragment.showErrorMessage("Something went wrong")
    }
}
