/*
 * On each resource update from the presign request, passes the resource to
 * ResourceObserver.handleResource. Along with it go three handlers, built new on every call and
 * each bound to the fragment.
 */
package unnamed

import com.zomato.driver.core.presignedurl.PresignUrlData
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewStateHandler(private val fragment: SelfiePreviewFragment) :
    Function1<Resource<PresignUrlData>, Unit> {
    override fun invoke(res: Resource<PresignUrlData>) {
        val context = fragment
        ResourceObserver.handleResource<PresignUrlData>(
            res,
            SelfiePreviewLambda(context),
            PresignUrlHandler(context),
            SelfiePreviewErrorHandler2(context)
        )
    }
}
