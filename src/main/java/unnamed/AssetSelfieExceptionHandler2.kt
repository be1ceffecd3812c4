/*
 * Installed as a coroutine context element under the exception handler key, it sends an uncaught
 * coroutine exception's message to the fragment's analytics tracker under "asset", turns off ML
 * analysis, then starts detection on the fragment again.
 */
package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AssetSelfieExceptionHandler2(val fragment: AssetSelfieFragment) : CoroutineExceptionHandler,AbstractCoroutineContextElement(
    CoroutineExceptionHandler.Key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.analyticsTracker.trackSelfieCameraException("asset", exception.message)
        fragment.isMlAnalysisEnabled = false
        AssetSelfieFragment.startDetection(fragment)
    }
}
