package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

class SelfiePreviewStateHandler(private val fragment: SelfiePreviewFragment) :
    Function1<Resource<SelfiePreviewLayoutData>, Unit> {
    /**
     * Passes each state to ResourceObserver with three handlers, all bound to the same fragment.
     * This class keeps no state.
     */
    override fun invoke(res: Resource<SelfiePreviewLayoutData>) {
        val context = fragment
        ResourceObserver.handleResource<SelfiePreviewLayoutData>(
            res,
            SelfiePreviewLambda(context),
            PresignUrlHandler(context),
            SelfiePreviewErrorHandler2(context)
        )
    }
}
