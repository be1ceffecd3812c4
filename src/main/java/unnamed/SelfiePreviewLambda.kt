package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

/**
 * Function0 implementation that calls [SelfiePreviewFragment.showUploadProgress] on the given fragment.
 */
class SelfiePreviewLambda(val fragment: SelfiePreviewFragment) : Function0<Unit> {
    /**
     * Lets this fragment call be passed wherever a () -> Unit callback is expected.
     */
    override fun invoke() {
        fragment.showUploadProgress()
    }
}
