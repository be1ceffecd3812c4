/*
 * Writes a frame with arguments 2, 0 and false to the connection's writer, and routes any
 * IOException to handleError instead of throwing it.
 */
package unnamed

import java.io.IOException

class FlushAction(private val connection: MediaDownloadController) : Function0<Unit> {
    override fun invoke() {
        try {
            connection.writer.writeFrame(2, 0, false)
        } catch (e: IOException) {
            connection.handleError(e)
        }
    }
}
