package unnamed

import androidx.work.impl.background.systemalarm.c

/**
 * Moved from DispatchRunnable7, unchanged: its action type 1 (WorkManager's alarm dispatcher), a
 * library internal that no file of the app starts, written against obfuscated names that no
 * served library holds. It stays out of the build.
 */
class DispatchRunnable7LibraryInternals(private val actionType: Int, private val target: Any) : Runnable {

    override fun run() {
        c.d(target as c)
    }
}
