package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Marks the asset selfie detection started, and finished once its scope (the view lifecycle)
 * ends.
 */
fun SelfieStateCollector(
    fragment: AssetSelfieFragment,
    continuation: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    fragment.isStarted = true
    fragment.isFinished = false
    try {
        awaitCancellation()
    } finally {
        fragment.isFinished = true
    }
}
