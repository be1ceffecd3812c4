package unnamed

import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * kind picks the casts applied to target and payload; a mismatched pairing throws
 * ClassCastException in run(). Kind 0 (a WorkManager-internal launch that no app file posts) is in
 * ActionRunnable3LibraryInternals.
 */
class ActionRunnable3(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val searchBar = target as VSearchBar
                val value = payload as String
                return
            }
        }
    }
}
