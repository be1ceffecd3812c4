/*
 * After waiting delaySeconds seconds (for example 3 gives 3000 ms), enables auto-capture on the
 * selfie fragment and shows its capture button; binding must be non-null by then.
 */
package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import kotlinx.coroutines.delay

class SetupCameraSuspendLambda(
    private val delaySeconds: Long,
    private val selfieFragment: AssetSelfieFragment,
) {

    suspend operator fun invoke() {
        delay(delaySeconds * 1000)
        selfieFragment.isAutoCaptureEnabled = true
        selfieFragment.binding!!.captureButton.let {
            SnippetViewUtils.showView(it)
        }
    }
}
