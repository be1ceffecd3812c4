/*
 * Exposes the connectivity manager's active network, or null when there is none.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File

/**
 * Writes a compressed copy of an image to the output file that ImageFileUtils derives from it, and
 * reports it resolvable only when the file's format is the same enum constant as the configured
 * one.
 */
class ImageFileCompressor(private val format: Bitmap.CompressFormat) : FileResolver {

    override fun resolve(imageFile: File): File {
        val outputFile = ImageFileUtils.outputFile(imageFile)
        return ImageFileUtils.compress(imageFile, outputFile, format)
    }

    override fun isResolvable(imageFile: File): Boolean =
        format === ImageFileUtils.formatOf(imageFile)
}
