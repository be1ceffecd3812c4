package unnamed

/**
 * Kind 0 of ActionRunnable3, moved here unchanged: a WorkManager-internal delayed launch that no
 * app file posts. It stays left out (see README).
 */
class ActionRunnable3LibraryInternals(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = target as DelayedLaunchScheduler
                val token = payload as IdHolder
                scheduler.launcher.a(token, 3)
                return
            }
        }
    }
}
