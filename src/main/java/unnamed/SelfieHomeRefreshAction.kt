/*
 * This zero-argument callback opens the processing sheet on the selfie home activity it holds.
 */
package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity


class SelfieHomeRefreshAction(val activity: SelfieHomeActivity) : ArityLambda(
    0
), Function0<Unit> {
    override fun invoke() {
        SelfieHomeActivity.showProcessingSheet(activity)
    }
}
