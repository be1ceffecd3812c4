package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * Routes the result to handleResource with a no-op first action, a result handler and a finish
 * action.
 */
class SelfieHomeEventHandler(private val activity: SelfieHomeActivity) : (Resource2<String, String>) -> Unit {
    override fun invoke(result: Resource2<String, String>) {
        ResourceObserver.handleResource(
            result,
            EmptyUnitAction,
            SelfieHomeResultHandler(activity),
            SelfieFinishAction(activity)
        )
    }
}
