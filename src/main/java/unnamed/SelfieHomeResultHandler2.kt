/*
 * Passes each selfie-processing resource to the shared observer, with a refresh action, a response
 * handler and an error handler for the activity.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.SelfieProcessingResponse
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeResultHandler2(
    private val activity: SelfieHomeActivity
) : Function1<Resource2<SelfieProcessingResponse?>, Unit> {
    public override fun invoke(it: Resource2<SelfieProcessingResponse?>) {
        ResourceObserver.handleResource(it, SelfieHomeRefreshAction2(activity), SelfieResponseHandler(activity), SelfieErrorHandler(activity))
    }
}
