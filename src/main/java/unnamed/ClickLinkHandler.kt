/*
 * Passes each non-null resource to ResourceObserver.handleResource with three new callbacks that
 * all wrap the same presenter; a null resource is ignored.
 */
package unnamed

import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData

class ClickLinkHandler(
    private val presenter: AadhaarCallbackHost,
) : (Resource<CurrentStepResponseData>?) -> Unit {
    override fun invoke(resource: Resource<CurrentStepResponseData>?) {
        if (resource != null) {
            ResourceObserver.handleResource(
                resource,
                ProcessingDialogTrigger(presenter),
                AadhaarUpdateCallback(presenter),
                AadhaarUpdateHandler(presenter),
            )
        }
    }
}
