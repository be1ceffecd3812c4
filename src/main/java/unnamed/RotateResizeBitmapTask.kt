/*
 * Decodes an image file and returns it rotated, either by the caller's angle or, when that is
 * null, by the angle read from the file's EXIF orientation tag. If the rotated copy cannot be
 * allocated, the failure is tracked and logged, and the rotation is retried at two-thirds scale
 * before the source bitmap is recycled. A failed decode returns null, and a zero angle returns the
 * decoded bitmap unchanged.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File

class RotateResizeBitmapTask(private val rotation: Int?, private val path: String?) {

    fun rotateResizeImageBitmap(): Bitmap? {
        val file = File(path)
        var bitmap: Bitmap? = BitmapFactory.decodeFile(file.path)
        if (bitmap != null) {
            val rotationNeeded = rotation ?: run {
                // Without a requested rotation, it is taken from the EXIF orientation tag
                val filePath = file.path
                val exif = try {
                    ExifInterface(filePath ?: "")
                } catch (e: Exception) {
                    TrackingHelper.logException(e)
                    null
                }
                if (exif != null) {
                    // EXIF values 3, 6 and 8 give 180, 90 and 270 degrees; a missing tag (-1) and
                    // every other value give 0, so no rotation happens.
                    when (exif.getAttributeInt("Orientation", -1)) {
                        3 -> 180
                        6 -> 90
                        8 -> 270
                        else -> 0
                    }
                } else {
                    0
                }
            }
            if (rotationNeeded != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationNeeded.toFloat())
                try {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                } catch (e: OutOfMemoryError) {
                    AnalyticsTracker().trackEvent(AnalyticsEventType.IMAGE_ROTATION_OUT_OF_MEMORY, null)
                    TrackingHelper.logException(
                        Throwable(
                            e.toString() +
                                    " width: " +
                                    bitmap?.width +
                                    " height: " +
                                    bitmap?.height
                        )
                    )
                    // Retries with the whole source scaled to two-thirds, e.g. 3000x2000 gives a
                    // 2000x1333 image before rotation, then frees the source.
                    val source = bitmap!!
                    // postScale composes after the rotation already in the matrix, so the retry
                    // both rotates and shrinks in one pass.
                    matrix.postScale(1 / 1.5f, 1 / 1.5f)
                    bitmap = Bitmap.createBitmap(
                        source,
                        0,
                        0,
                        source.width,
                        source.height,
                        matrix,
                        true
                    )
                    // Only the source is freed here; the returned bitmap is the new scaled copy.
                    source.recycle()
                }
            }
        }
        return bitmap
    }

}
