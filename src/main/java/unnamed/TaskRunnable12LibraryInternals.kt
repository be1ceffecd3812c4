package unnamed

import com.appsflyer.internal.AFd1fSDK

/**
 * Moved from TaskRunnable12, unchanged: its ids 0 (a stream controller moving its item to
 * pending) and 1 (AppsFlyer's internal task), library internals that no file of the app starts,
 * written against obfuscated names that no served library holds. It stays out of the build.
 */
class TaskRunnable12LibraryInternals(@JvmField val id: Int, @JvmField val obj: Any) : Runnable {
    override fun run() {
        if (this.id != 0) {
            AFd1fSDK.a(this.obj as AFd1fSDK?)
        } else {
            val gb = obj as StreamController
            val image = gb.streamState.item
            gb.pendingItems.items.add(image)
        }
    }
}
