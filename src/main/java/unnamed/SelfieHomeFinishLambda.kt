package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * Bound to SelfieHomeActivity — finish the activity with code 10226 when invoked.
 */
class SelfieHomeFinishLambda(val activity: SelfieHomeActivity) :
    ArityLambda(1), (String) -> Unit {
    /**
     * The String argument is ignored; every call sets result 10226, then finishes.
     */
    override fun invoke(value: String) {
        activity.setResult(10226)
        activity.finish()
    }
}
