/*
 * Cancels one stream by notifying the request observer with its headers, writing a CANCEL reset,
 * then dropping the id from the pending streams.
 */
package unnamed

import java.io.IOException

internal class CancelStreamTask(val connection: MediaDownloadController, val streamId: Int,
    val requestHeaders: List<Header>) : ArityLambda(0), Function0<Unit> {

    override fun invoke()
    {
        connection.requestObserver.onRequest(streamId, requestHeaders)
        // An IOException from the reset skips the removal and is swallowed.
        try
        {
            connection.writer.resetStream(this.streamId, StreamErrorCode.CANCEL)
            synchronized(connection) { connection.pendingStreamIds.remove(streamId) }
        }
        catch (ignored: IOException)
        {
        }
    }
}
