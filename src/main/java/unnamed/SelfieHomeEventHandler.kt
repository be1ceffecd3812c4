/*
 * Observer for a general-response resource that passes it to ResourceObserver.handleResource,
 * together with a no-op action and a result handler and a finish action that are both bound to the
 * selfie home activity.
 */
package unnamed

import com.zomato.driver.network.data.GeneralResponse
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeEventHandler(private val activity: SelfieHomeActivity) : (Resource2<GeneralResponse>) -> Unit {
    override fun invoke(result: Resource2<GeneralResponse>) {
        ResourceObserver.handleResource(
            result,
            EmptyUnitAction,
            SelfieHomeResultHandler(activity),
            SelfieFinishAction(activity)
        )
    }
}
