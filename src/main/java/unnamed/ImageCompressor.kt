/*
 * Shrinks an image in steps until it fits under a byte limit, with isResolvable telling the caller
 * when to stop.
 */
package unnamed

import java.io.File

class ImageCompressor(
    val maxSizeBytes: Long,
    val qualityStep: Int,
    val maxAttempts: Int,
) : FileResolver {
    val minQuality: Int = 10
    var attempts: Int = 0

    override fun resolve(imageFile: File): File {
        // Each call lowers quality by another qualityStep, but never below minQuality. With step
        // 20, calls compress at 80, then 60, then 40.
        attempts++
        val currentQuality = (100 - (attempts * qualityStep)).coerceAtLeast(minQuality)
        // 4 leaves the third argument at its default
        return ImageFileUtils.compress(imageFile, ImageFileUtils.getOutputFile(imageFile), null, currentQuality, 4)
    }

    override fun isResolvable(imageFile: File): Boolean {
        return imageFile.length() <= maxSizeBytes || attempts >= maxAttempts
    }
}
