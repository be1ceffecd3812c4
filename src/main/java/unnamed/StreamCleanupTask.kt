/*
 * Discards a pushed stream: it skips byteCount bytes of source, sends a CANCEL reset for the
 * stream, then removes it from the pending push requests while holding the connection's lock.
 */
package unnamed

import java.io.IOException

class StreamCleanupTask(val connection: MediaDownloadController, val streamId: Int, val source: Buffer, val byteCount: Int, inFinishedStream: Boolean) : () -> Unit {
  override fun invoke() {
    try {
      // The pushed data is discarded and the stream is cancelled.
      this.source.skip(byteCount.toLong())
      connection.writer.rstStream(streamId, ErrorCode.CANCEL)
      synchronized(connection) {
        connection.currentPushRequests.remove(streamId)
      }
    } catch (e: IOException) {
    }
  }
}
