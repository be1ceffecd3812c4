/*
 * Replaces the file in the shared reference with a compressed copy, built from a "grooming_selfie"
 * upload request with three fixed numbers; throws if the reference holds null.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref

suspend fun groomingSelfieUploadCoroutine(selfie: Ref.ObjectRef<File>) {
    val uploadRequest = UploadRequest(
        selfie.element!!,
        "grooming_selfie",
        307200,
        1843200,
        921600,
    )
    selfie.element = ImageCompressor.compress(uploadRequest)
}
