/*
 * Hands a new stream to the listener. If the listener throws IOException, the failure is logged
 * with the connection name and the stream is closed with PROTOCOL_ERROR.
 */
package unnamed

import java.io.IOException

class Http2ListenerTask(
    private val reader: MediaDownloadController,
    private val connection: StreamHandle
) : Function0<Unit> {

    override fun invoke() {
        try {
            reader.listener.onStream(connection)
        } catch (e: IOException) {
            HttpPlatform.log(4, "Http2Connection.Listener failure for ${reader.connectionName}", e)
            try {
                connection.close(StreamErrorCode.PROTOCOL_ERROR, e)
            } catch (inner: IOException) {
                // Do nothing
            }
        }
    }
}
