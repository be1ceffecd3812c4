package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

/**
 * Routes each answer of the upload callback through handleResource: progress while it runs, the
 * preview's result when it succeeds, the generic error otherwise.
 */
internal class SelfiePreviewResultHandler(val fragment: SelfiePreviewFragment) : Function1<Resource<GeneralResponse>, Unit> {
    override fun invoke(resource: Resource<GeneralResponse>) {
        resource.handleResource(
            SelfieReviewAction(fragment),
            SelfiePreviewResponseHandler(fragment),
            SelfiePreviewErrorHandler(fragment),
        )
    }
}
