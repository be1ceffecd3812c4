/*
 * Function object that makes the selfie preview fragment show upload progress.
 */
package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfieReviewAction(private val fragment: SelfiePreviewFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUploadProgress()
    }
}
