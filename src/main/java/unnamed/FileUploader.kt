/*
 * Uploads one local file to a presigned URL and maps the outcome to a ViewState, logging an
 * analytics event at each stage. startUpload checks that the file exists, then does its blocking
 * work on the IO dispatcher. There it guesses a content type, picks a coarse media type for the
 * body and runs the upload call synchronously. The response code goes to handleUploadResponse, and
 * the result is handed back on the main dispatcher. Only an HTTP 200 response gives Loading. A
 * missing file, any other status code or any thrown error gives Idle.
 */
package unnamed

import android.webkit.MimeTypeMap
import com.zomato.driver.core.analytics.EventProperties
import java.io.BufferedInputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType

class FileUploader(val uploadRequest: FileUploadData) {

    /**
     * Every event carries the request's URL, lowercased file tag and file path. Because
     * errorCode.toString() is called on a nullable Int, a call without a code sends the string
     * "null" as error_code.
     */
    fun logEvent(eventType: String, error: Throwable? = null,errorCode : Int? = null) {
        val tracker: AnalyticsTracker = AnalyticsTracker()
        tracker.trackEvent(AnalyticsEventType.FILE_UPLOADER, hashMapOf(
            Pair("event_type", eventType),
            Pair("url", uploadRequest.uploadUrl),
            Pair("event_value", uploadRequest.fileTag.lowercase()),
            Pair("error_code", errorCode.toString()),
            Pair("error_msg", error?.message),
            Pair(
                "properties", EventProperties(
                    fileProperties = EventProperties.FileProperties(filePath = uploadRequest.file.path)
                )
            )
        ))
    }

    suspend fun startUpload(): ViewState? {

        logEvent("upload_initiated")
        val file = uploadRequest.file
        if (file.exists().not()) {
            logEvent("file_not_exists")
            // A missing file returns before any network work, and the only log is file_not_exists.
            return ViewState.Idle
        }
        val mediaType = uploadRequest.mediaType
        val url = uploadRequest.uploadUrl
        // Assigned inside the IO block and read after it, so the value chosen there is what the
        // caller receives.
        var state: ViewState? = null
        logEvent("upload_started")
        withContext(Dispatchers.IO) {
            try {
                // The `use` block below reads the leading bytes to guess the type and closes the
                // stream when done. If that guess is null, the type is looked up from the path's
                // extension.
                val inputStream = BufferedInputStream(file.inputStream())

                // Determine content type using file content and fallback to extension
                val contentType = inputStream.use { URLConnection.guessContentTypeFromStream(it) }
                    ?: MimeTypeMap.getFileExtensionFromUrl(file.path)?.let {
                        // The lookup can also return null, so contentType may reach the upload
                        // call as null.
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
                    }

                // Any media type other than VIDEO or TEXT is sent as "image/*".
                val fileMediaType = when (mediaType) {
                    MediaType.IMAGE -> {
                        "image/*"
                    }

                    MediaType.VIDEO -> {
                        "video/mp4"
                    }

                    MediaType.TEXT -> {
                        "text/plain"
                    }

                    else -> {
                        "image/*"
                    }
                }.toMediaType()

                // The body is labeled with the coarse type from the mapping above, while the
                // sniffed contentType goes separately as fileType.
                val requestBody = FileRequestBody(file, fileMediaType)

                // execute() blocks until the response arrives, which is why this whole block runs
                // on Dispatchers.IO.
                val response = ServiceFactory.create(PresignedUploadApi::class.java)
                    .uploadToPresignedUrl(
                        fileType = contentType,
                        url = url,
                        file = requestBody,
                        timeout = "300"
                    )
                    .execute()

                inputStream.close()
                // Only the status code is used; the response body is never read.
                state = handleUploadResponse(response.code(), file)
            } catch (e: Throwable) {
                // Catching Throwable sends every failure to Idle after it is logged and reported,
                // so no exception ever reaches the caller.
                logEvent("upload_error", e)
                TrackingHelper.logException(e)
                state = ViewState.Idle
            }
        }

        // Switches back to the main dispatcher only to return the state set above.
        return withContext(Dispatchers.Main) { state }
    }

    /**
     * Only an exact 200 counts as success. For example, a 204 takes the error branch, logs
     * upload_error with error_code 204 and returns Idle.
     */
    private fun handleUploadResponse(
        code: Int,
        file: File
    ): ViewState =
        if (code == HttpURLConnection.HTTP_OK) {
            // A null deleteAfterUpload counts as false, so the file is kept.
            if (file.exists() && uploadRequest.deleteAfterUpload == true) {
                file.delete()
            }
            logEvent("upload_success")
            ViewState.Loading
        } else {
            logEvent("upload_error", Throwable("server_error"), code)
            ViewState.Idle
        }
}
