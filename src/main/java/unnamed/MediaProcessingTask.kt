package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import com.zomato.android.zmediakit.photos.photos.view.CameraResultListener
import java.io.File

/**
 * Hands the camera's picks back off the main thread, copied to the gallery (the camera's
 * should_copy_to_gallery): each pick whose file still exists goes to the listener, in their order,
 * as the media store's uri of its copy, the form the picker selects by; a pick that the store takes
 * no copy of keeps its own path.
 */
@Suppress("DEPRECATION")
class MediaProcessingTask(
    private val paths: ArrayList<String>?,
    private val listener: CameraResultListener?,
    private val context: Context
) : AsyncTask<Void, Void, ArrayList<String>>() {

    override fun doInBackground(vararg params: Void?): ArrayList<String> {
        val result = ArrayList<String>()
        paths?.forEach { path ->
            val file = Uri.parse(path).path?.let { File(it) }
            if (file == null || file.exists()) result.add(file?.let { copyToGallery(it) } ?: path)
        }
        return result
    }

    /** The camera names its videos .mp4 and its photos .jpg (MediaTypeParser.resolve). */
    private fun copyToGallery(file: File): String? = try {
        val video = file.extension == "mp4"
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else "image/jpeg")
        }
        val resolver = context.contentResolver
        resolver.insert(if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?.also { uri -> resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } } }
            ?.toString()
    } catch (e: Exception) {
        ResourceUtils.logException(e)
        null
    }

    override fun onPostExecute(result: ArrayList<String>) {
        listener?.onImagePathsSelected(result)
    }
}
