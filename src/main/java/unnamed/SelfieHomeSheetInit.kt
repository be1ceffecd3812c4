package unnamed

import com.zomato.driver.zriderselfie.data.response.SelfieProcessingData
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import kotlin.jvm.internal.Lambda

class SelfieHomeSheetInit(val activity: SelfieHomeActivity) : Lambda<Unit>(1), (Resource2<SelfieProcessingData>) -> Unit {
    override fun invoke(p1: Resource2<SelfieProcessingData>) {
        // Each resource update goes to three handlers, all bound to this activity; an error is the
        // processing error (SelfieErrorHandler).
        ResourceObserver.handleResource(p1, SelfieHomeRefreshAction(activity), selfieProcessingHandler(activity), SelfieErrorHandler(activity))
    }
}
