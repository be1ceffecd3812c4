package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewErrorHandler2(private val previewFragment: SelfiePreviewFragment) :
    Lambda(1), Function1<String, Unit> {
    override fun invoke(errorMessage: String) {
        if (previewFragment.I0()) {
            previewFragment.progressSheet?.I0()
        }
        // errorMessage is not shown. The user always sees the same fixed text.
        previewFragment.showError("Something went wrong")
    }
}
