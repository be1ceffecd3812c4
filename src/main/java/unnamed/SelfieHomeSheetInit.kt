package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeSheetInit(val activity: SelfieHomeActivity) : Lambda<Unit>(1), (Resource2) -> Unit {
    override fun invoke(p1: Resource2) {
        // Each resource update goes to three handlers, all bound to this activity.
        ResourceObserver.observe(p1, SelfieHomeRefreshAction(activity), SelfieProcessingHandler(activity), SelfieCancelHandler(activity))
    }
}
