/*
 * Sends a file as a request body by copying its bytes into the sink's buffer, opening a fresh
 * input stream for each write and closing it afterwards. isOneShot reports true, so the body is
 * marked as written once.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import okhttp3.MediaType
import okio.BufferedSink
import okio.source

class FileRequestBody constructor(private val file: File, private val mediaType: MediaType?) :
    RequestBody() {
    override fun contentType(): MediaType? {
        return mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        FileInputStream(file).use { bodyInputStream ->
            sink.buffer.writeAll(
                bodyInputStream.source()
            )
        }
    }

    override fun isOneShot(): Boolean {
        return true
    }
}
