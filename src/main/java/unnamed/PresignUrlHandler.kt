/*
 * Callback that starts a selfie upload from presigned URL data. A null url does nothing, and a
 * missing file name is passed as an empty string.
 */
package unnamed

import com.zomato.driver.core.presignedurl.PresignUrlData
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class PresignUrlHandler(val fragment: SelfiePreviewFragment) : ArityLambda(1),
    Function1<PresignUrlData, Unit> {
    override fun invoke(data: PresignUrlData) {
        data.url?.let {
            fragment.uploadSelfie(it, data.s3FileName.orEmpty())
        }

    }
}
