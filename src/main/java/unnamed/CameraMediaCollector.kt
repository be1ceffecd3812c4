/*
 * Turns a list of media URI strings into captured media items, marks each one as video or image,
 * and reads how long each video is. It then submits the items to the activity's adapter and
 * refreshes the activity's done button.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity

class CameraMediaCollector(private val activity: CameraActivity) : Function1<ArrayList<String>?, Unit> {

    override fun invoke(mediaList: ArrayList<String>?) {
        // A null list throws here. An item whose MIME type cannot be found maps to null, and
        // filterNotNull drops it.
        val mediaItemList = mediaList!!.map { media ->
            val uri = Uri.parse(media)
            val mimeType = MediaHelpers.getMimeType(activity, uri)
            if (mimeType == null) {
                return@map null
            }

            var duration = 0L
            // Any MIME type that contains "video", such as video/mp4, counts as video; every other
            // type becomes an image.
            val isVideoFile = mimeType.contains("video")
            if (isVideoFile) {
                try {
                    val mediaUri = Uri.parse(media)
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(activity, mediaUri)
                        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        duration = time?.toLongOrNull() ?: 0L
                    } finally {
                        // The retriever is released even when reading fails. Any failure is
                        // logged, and the duration stays 0.
                        retriever.release()
                    }
                } catch (e: Exception) {
                    e.logException()
                }
            }
            CapturedMediaItem(
                media,
                if (isVideoFile) MediaType3.VIDEO else MediaType3.IMAGE,
                duration,
            )
        }.filterNotNull()

        activity.mediaItemAdapter.submitItems(false, mediaItemList)
        activity.updateDoneButton()
    }
}
