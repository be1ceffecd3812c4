/*
 * Handles each emitted config resource by passing it to handleResource. The handlers are
 * EmptyUnitAction, then a response handler and a finisher, both bound to the activity.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeObserver(private val activity: SelfieHomeActivity) : (Resource<ClickSelfieConfig>) -> Unit {
    override fun invoke(t: Resource<ClickSelfieConfig>) {
        t.handleResource(
            EmptyUnitAction,
            SelfieConfigResponseHandler(activity),
            SelfieHomeFinisher(activity)
        )
    }
}
