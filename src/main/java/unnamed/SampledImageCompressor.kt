/*
 * Image file resolver that decodes the file downsampled toward the target width and height,
 * corrects its orientation and overwrites the file with the result. isResolvable decodes only the
 * bounds and returns true when calculateSampleSize gives at most 1 for that target.
 */
package unnamed

import android.graphics.BitmapFactory
import java.io.File

class SampledImageCompressor(val width: Int, val height: Int) : FileResolver {
    override fun resolve(imageFile: File): File {
        val sampledBitmap = imageFile.decodeSampledBitmap(width, height)
        val orientedBitmap = imageFile.correctOrientation(sampledBitmap)
        return imageFile.overwrite(orientedBitmap)
    }

    override fun isResolvable(imageFile: File): Boolean {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        val sampleSize = calculateSampleSize(options, width, height)
        return sampleSize <= 1
    }
}
