/*
 * When invoked, removes the stream stored under mId from the controller's streams.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RemoveStreamAction(
    val controller: MediaDownloadController,
    val mId: Int,
    val mErrorCode: ErrorCode
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Locking the controller serializes this removal with other code that holds its monitor.
        synchronized(this.controller) {
            this@RemoveStreamAction.controller.streams.remove(this@RemoveStreamAction.mId)
        }
    }
}
