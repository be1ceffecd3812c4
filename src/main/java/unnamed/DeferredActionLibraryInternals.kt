package unnamed

import androidx.fragment.app.Fragment
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1mSDK

/**
 * Kinds 0 and 1 of DeferredAction, moved here unchanged: a fragment's saved view state restored
 * through obfuscated androidx.fragment internals, and an AppsFlyer internal call. No app file
 * posts them; they stay left out (see README).
 */
class DeferredActionLibraryInternals(@JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {
    public override fun run() {
        when (this.kind) {
            0 -> {
                val fragment = (payload as Fragment)
                val owner: ViewStateOwner = fragment.i0
                // The saved state is cleared after restoring so it is not applied twice.
                owner.stateController.restoreState(fragment.d_3)
                fragment.d_3 = null
                return
            }
            1 -> {
                AFb1tSDK.d(payload as AFd1mSDK)
                return
            }
        }
    }
}
