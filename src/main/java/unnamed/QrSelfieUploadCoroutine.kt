/*
 * Swaps the file in the reference for a compressed copy; a null element on entry throws before
 * compression.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

suspend  fun compressQrSelfie(file: Ref.ObjectRef<File?>){
    val params = CompressionRequest(file.element!!, "grooming_selfie", 307200, 1843200, 921600)
    val compressedImage = CompressionUtils.compress(params)

    file.element = compressedImage

}
