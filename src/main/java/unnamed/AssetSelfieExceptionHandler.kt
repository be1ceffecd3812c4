/*
 * Handles uncaught coroutine failures for the asset selfie fragment. It reports the exception
 * message to analytics under "asset", clears the selfie analyzer and turns ML analysis off, and
 * only then restarts detection, so the restart sees both already cleared.
 */
package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class AssetSelfieExceptionHandler(
    private val fragment: AssetSelfieFragment
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.analyticsTracker.trackSelfieCameraException("asset", exception.message)
        fragment.selfieAnalyzer = null
        fragment.isMlAnalysisEnabled = false
        AssetSelfieFragment.startDetection(fragment)
    }
}
