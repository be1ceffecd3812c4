package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

/**
 * Routes each response through handleResource with three handlers, created per call for the same
 * fragment.
 */
internal class SelfiePreviewBinder(val fragment: SelfiePreviewFragment) : Function1<ResponseWrapper<SelfieImageUrlResponseData>, Unit> {
    override fun invoke(resource: ResponseWrapper<SelfieImageUrlResponseData>) {
        resource.handleResource(
            SelfieReviewAction(fragment),
            SelfieUrlHandler(fragment),
            SelfiePreviewErrorHandler(fragment),
        )
    }
}
