/*
 * Compresses an image into a temporary file at the given quality, and reports the file as
 * resolvable only after resolve has run once.
 */
package unnamed

import java.io.File

class ImageCompressor2(private val quality : Int) : FileResolver
{
    private var compressed : Boolean = false
    override fun isResolvable(imageFile : File) : Boolean   = compressed
    override fun resolve(imageFile : File)      : File      = ImageFileUtils.compressImage(imageFile ,ImageFileUtils.tempFileFor(imageFile) ,null ,quality).also { compressed = true }
}
