package unnamed

import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import com.zomato.android.zmediakit.photos.photos.view.CameraResultListener
import java.io.File

/**
 * Hands the camera's picks back off the main thread: the picks whose files still exist go to the
 * listener, in their order.
 */
@Suppress("DEPRECATION")
class MediaProcessingTask(
    private val paths: ArrayList<String>?,
    private val listener: CameraResultListener?,
    @Suppress("UNUSED_PARAMETER") context: Context
) : AsyncTask<Void, Void, ArrayList<String>>() {

    override fun doInBackground(vararg params: Void?): ArrayList<String> {
        val result = ArrayList<String>()
        paths?.forEach { path ->
            val file = Uri.parse(path).path?.let { File(it) }
            if (file == null || file.exists()) result.add(path)
        }
        return result
    }

    override fun onPostExecute(result: ArrayList<String>) {
        listener?.onImagePathsSelected(result)
    }
}
