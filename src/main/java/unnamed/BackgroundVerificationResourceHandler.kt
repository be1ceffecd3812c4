/*
 * Adapts a resource of current-step data into a call to ResourceObserver.handleResource, pairing
 * it with three handlers that are all bound to the same fragment.
 */
package unnamed

import com.zomato.driver.zriderob.ui.backgroundVerification.BackgroundVerificationFragment
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import kotlin.jvm.internal.Lambda

class BackgroundVerificationResourceHandler(val fragment: BackgroundVerificationFragment) : Lambda<Unit>(1),
    (Resource<CurrentStepResponseData>) -> Unit {
    override fun invoke(resource: Resource<CurrentStepResponseData>) {
        // A fresh set of handlers is built on every invocation, each one holding the same
        // fragment.
        ResourceObserver.handleResource(
            resource,
            BackgroundVerificationAction2(fragment),
            BackgroundVerificationStepHandler(fragment),
            BackgroundVerificationTokenHandler(fragment)
        )
    }
}
