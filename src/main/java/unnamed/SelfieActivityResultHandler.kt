/*
 * Handles selfie config results. A missing or disabled selfie feature finishes the activity with
 * result code 10229, and otherwise the selfie bottom sheet is shown.
 */
package unnamed

import com.zomato.driver.zriderselfie.data.ClickSelfieConfigData
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieActivityResultHandler(val activity: SelfieHomeActivity) :
    Function1<ClickSelfieConfigData, Unit> {
    override fun invoke(data: ClickSelfieConfigData) {
        val sf = data.selfieConfig
        // The config is stored on the activity before the check, so a null config is stored too.
        activity.selfieConfig = sf
        if (sf == null || sf.isSelfieFeatureEnabled != true) {
            activity.setResult(10229)
            activity.finish()
            return
        }
        activity.showSelfieBottomSheet()
    }
}
