/*
 * Passes each non-null redirect resource to ResourceObserver.handleResource, along with a refresh
 * action, a success handler and a failure handler that all share one presenter. A null resource is
 * ignored.
 */
package unnamed

import com.zomato.driver.zriderob.ui.aadhaar.data.AadhaarVerificationRedirectResponse


class ResultConsumer(private val presenter: AadhaarCallbackHost) : Function1<Resource<AadhaarVerificationRedirectResponse>?, Unit> {

    override fun invoke(resource: Resource<AadhaarVerificationRedirectResponse>?) {
        resource?.let {
            ResourceObserver.handleResource(
                it,
                FragmentRefreshAction(presenter),
                AadhaarRedirectResponseHandler(presenter),
                AadhaarFailureHandler(presenter),
            )
        }
    }
}
