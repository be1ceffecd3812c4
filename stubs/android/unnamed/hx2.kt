/*
 * Stand-in for CameraX's ImageCapture (see androidx.camera.core.AspectRatio), under the
 * reader-given name and member names that the sources use:
 * e the builder, k the metadata, n the output file options (n.a their builder), m the saved
 * callback (a error, b saved), o the saved result, D takes a picture. With no camera, a picture is
 * a plain grey image of the camera's 4:3 size, written as a JPEG to the file asked for.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.core.CameraOptions
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.UseCase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor

class hx2 private constructor(options: CameraOptions) : UseCase(options) {

    fun D(outputFileOptions: n, executor: Executor, callback: m) {
        val file = outputFileOptions.file
        try {
            val bitmap = Bitmap.createBitmap(PICTURE_WIDTH, PICTURE_HEIGHT, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.GRAY)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            executor.execute { callback.b(o(Uri.fromFile(file))) }
        } catch (e: IOException) {
            executor.execute { callback.a(ImageCaptureException(ERROR_FILE_IO, e.message, e)) }
        }
    }

    class e {
        @JvmField
        val a = CameraOptions()

        fun e(): hx2 = hx2(a)
    }

    class k {
        @JvmField
        var a = false

        @JvmField
        var b = false
    }

    class n(val file: File, val metadata: k) {
        class a(val file: File)
    }

    interface m {
        fun a(exception: ImageCaptureException)
        fun b(outputFileResults: o)
    }

    class o(val savedUri: Uri?)

    companion object {
        const val ERROR_FILE_IO = 1
        private const val PICTURE_WIDTH = 640
        private const val PICTURE_HEIGHT = 480
    }
}
