/*
 * Completes an image save on a background runnable. For type 0, the owner is an ImageSaver and the
 * payload is the file it wrote. That file is renamed onto the request's destination when one is
 * set, and is then deleted. The result goes to the saver's failure callback with a code and
 * message, or on success a completion runnable is posted on the saver's executor. Other types do
 * nothing.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.RejectedExecutionException

/**
 * Type 0 of ImageSaveTask, moved here unchanged: CameraX's image saver finishing a save (the
 * reader's ImageSaver and SaveCompletionRunnable, which no served library holds under those names).
 * No app file posts it; it stays left out (see README).
 */
class ImageSaveTaskLibraryInternals(
    private val type: Int,
    private val owner: Any,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val imageSaver = owner as ImageSaver
                val outputFile = payload as File
                val request = imageSaver.outputFileOptions
                // Stays 1 unless the rename succeeds or no destination is set. Either exception
                // keeps it 1.
                var error = 1
                var message: String? = null
                var exception: Exception? = null
                try {
                    if (request.destination != null) {
                        val destination = request.destination!!
                        if (destination.exists()) destination.delete()
                        if (!outputFile.renameTo(destination)) {
                            message = "Failed to rename file."
                        } else {
                            error = 0
                        }
                    } else {
                        error = 0
                    }
                } catch (e: IOException) {
                    exception = e
                    message = "Failed to write destination file."
                } catch (e: IllegalArgumentException) {
                    exception = e
                    message = "Failed to write destination file."
                } finally {
                    // After a successful rename the source path no longer exists, so this only
                    // removes a file left behind when the save failed.
                    outputFile.delete()
                }
                if (error != 0) {
                    imageSaver.onFailure(error, message, exception)
                } else {
                    try {
                        imageSaver.executor.execute(SaveCompletionRunnable(imageSaver))
                    } catch (e: RejectedExecutionException) {
                        Logger2.e("ImageSaver")
                    }
                }
            }
        }
    }
}
