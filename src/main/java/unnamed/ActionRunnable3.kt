package unnamed

import com.zomato.ui.atomiclib.molecules.VSearchBar

/**
 * kind picks the casts applied to target and payload; a mismatched pairing throws
 * ClassCastException in run().
 */
class ActionRunnable3(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = target as DelayedLaunchScheduler
                val token = payload as IdHolder
                scheduler.launcher.a(token, 3)
                return
            }
            else -> {
                val searchBar = target as VSearchBar
                val value = payload as String
                return
            }
        }
    }
}
