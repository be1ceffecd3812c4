/*
 * Scans camera frames for barcodes. Each frame is converted from YUV into one reused RGB bitmap,
 * rotated by the frame's rotation, cropped to a square window and passed to the ML Kit scanner.
 * Results and failures come back through AnalyzerListener. The converter and scanner are created
 * lazily on first use, while the buffer and rotation matrix are set from the first frame only, so
 * later frames are expected to keep its size and rotation.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class QrImageAnalyzer(context: Context, val listener: AnalyzerListener, var widthRatio: Int) :
    ImageAnalysis.Analyzer {

    val yuvConverter: Lazy<YuvToRgbConverter> = lazy { YuvToRgbConverter(context) }
    val detector: Lazy<BarcodeScanner> = lazy { BarcodeScanning.getClient() }

    lateinit var bitmapBuffer: Bitmap
    lateinit var rotationMatrix: Matrix

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // When the image is analyzed for the first time, the rotation matrix and the bitmap buffer
        // must be created.
        if (!::bitmapBuffer.isInitialized) {
            rotationMatrix = Matrix()
                .also { it.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat()) }

            bitmapBuffer = Bitmap.createBitmap(
                imageProxy.width,
                imageProxy.height,
                Bitmap.Config.ARGB_8888
            )
        }

        // A null image from the proxy throws here.
        yuvConverter.value.yuvToRgb(
            imageProxy.image!!,
            bitmapBuffer
        )
        var rgbBitmap =
            Bitmap.createBitmap(
                bitmapBuffer,
                0,
                0,
                imageProxy.width,
                imageProxy.height,
                rotationMatrix,
                false
            )
        // A ratio of zero or less is replaced by 3 and kept, which keeps the division below away
        // from zero.
        if (widthRatio <= 0) widthRatio = 3
        val verticalRatio = 0.2

        val desiredWidth = rgbBitmap.width / widthRatio

        // For a 1080x1920 rotated bitmap and ratio 3, desiredWidth is 360, so the crop is 360x360
        // starting at x 360, y 384.
        rgbBitmap = Bitmap.createBitmap(
            rgbBitmap,
            desiredWidth,
            (rgbBitmap.height * verticalRatio).toInt(), // Apply the vertical ratio to start the crop lower
            desiredWidth,  // Use desiredWidth for both width and height to keep the crop square
            desiredWidth
        )

        val result: Task<List<Barcode>> =
            detector.value.process(InputImage.fromBitmap(rgbBitmap, imageProxy.imageInfo.rotationDegrees))
        // Success runs on the main thread; failure uses the Task's default executor.
        result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener {
            // Listeners get the cropped bitmap along with the barcodes found in it.
            listener.onBarcodesScanned(it, rgbBitmap)
        })
        result.addOnFailureListener {
            listener.onError(it)
        }
    }

    /**
     * Receives either the barcodes with their cropped bitmap or the exception from a failed scan.
     */
    interface AnalyzerListener {
        fun onBarcodesScanned(barcodes: List<Barcode>, bitmap: Bitmap)
        fun onError(exception: Exception)
    }
}
