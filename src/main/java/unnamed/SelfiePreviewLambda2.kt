/*
 * Observer callback that passes each Resource2 update to ResourceObserver.handleResource, with a
 * loading callback and fragment-bound success and failure callbacks.
 */
package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewLambda2(val receiver: SelfiePreviewFragment) : (Resource2<*>) -> Unit {
    override fun invoke(p: Resource2<*>) {
        ResourceObserver.handleResource(
            p,
            SelfiePreviewLoadingCallback,
            SelfiePreviewSuccessCallback(receiver),
            SelfiePreviewFailureCallback(receiver)
        )
    }
}
