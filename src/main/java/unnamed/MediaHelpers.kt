/*
 * Stateless media utilities. They resolve a MIME type for a URI, format a millisecond duration as
 * a clock string, and test whether a content type is an image.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import com.google.android.exoplayer2.util.ParsableByteArray
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.roundToLong

@Deprecated("")
class MediaHelpers {
    companion object {
        fun getMimeType(c: Context?, uri: Uri): String? {
            var type: String? = null
            val scheme = uri.scheme
            // Content URIs ask the resolver and give null if the context is null. Other URIs are
            // resolved from the URL's file extension, lowercased so "JPG" maps like "jpg".
            if (ContentResolver.SCHEME_CONTENT == scheme) {
                val cr = c?.contentResolver
                type = cr?.getType(uri)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
            }
            return type
        }

        fun formatDuration(durationMs: Long?): String {
            if (durationMs == null || durationMs < 0) {
                return "00:00"
            }

            // Rounds to the nearest second: 3,725,400 ms gives 3725 s, which is 1 h, 2 min, 5 s,
            // printed as "01:02:05". Likewise 59,600 ms rounds to 60 s and prints "01:00".
            val totalSeconds = (durationMs / 1000.0).roundToLong()
            val hours = totalSeconds / 3600
            val minutes = totalSeconds / 60 % 60
            val seconds = totalSeconds % 60

            // Hours appear only when nonzero and are not capped, so 100 hours prints "100:00:00".
            return if (hours > 0)
                "%02d:%02d:%02d".format(hours.toInt(), minutes.toInt(), seconds.toInt()) else
                "%02d:%02d".format(minutes.toInt(), seconds.toInt())
        }

        fun isImageType(contentType: String): Boolean {
            // Case-sensitive: "image/png" matches, but "Image/png" does not.
            return contentType.startsWith("image", false)
        }
    }
}
