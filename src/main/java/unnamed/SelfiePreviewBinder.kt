/*
 * Adapts a Resource<PreSignUrlResponse> callback to handleResource by passing three handlers, each
 * built around the same SelfiePreviewFragment.
 */
package unnamed

import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

internal class SelfiePreviewBinder(val fragment: SelfiePreviewFragment) : Function1<Resource<PreSignUrlResponse>, Unit> {
    override fun invoke(resource: Resource<PreSignUrlResponse>) {
        resource.handleResource(
            SelfieReviewAction(fragment),
            preSignUrlHandler(fragment),
            SelfiePreviewErrorHandler(fragment),
        )
    }
}
