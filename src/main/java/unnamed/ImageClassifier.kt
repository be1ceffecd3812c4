package unnamed

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import java.nio.MappedByteBuffer
import org.tensorflow.lite.DataType
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.support.common.TensorProcessor
import org.tensorflow.lite.support.common.ops.NormalizeOp
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.label.TensorLabel
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class ImageClassifier(
    private val context: Context,
    tfLiteModel: MappedByteBuffer,
    private val labels: List<String>,
    private val listener: ClassificationListener
) : ImageAnalysis.Analyzer {

    /**
     * The interpreter is built from the mapped model when the classifier is constructed.
     */
    val interpreter: Interpreter = run {
        val interpreterOptions by lazy {
            Interpreter.Options()
        }
        Interpreter(tfLiteModel, interpreterOptions)
    }
    private lateinit var inputImageBuffer: TensorImage
    private lateinit var bitmapBuffer: Bitmap
    private lateinit var rotationMatrix: Matrix

    private val yuvToRgbConverter by lazy {
        YuvToRgbConverter(context)
    }

    val imageProcessor by lazy {
        ImageProcessor.Builder()
            .add(ResizeOp(224, 224, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
            .add(NormalizeOp(0.0f, 225.0f))
            .build()
    }


    val inputBuffer by lazy {

        // Buffer shape comes from the model's first input tensor.
        TensorBuffer.createFixedSize(interpreter?.getInputTensor(0)?.shape()!!, DataType.FLOAT32)

    }

    private val outputBuffer by lazy {
        // Buffer shape comes from the model's first output tensor, which inference writes into.
        TensorBuffer.createFixedSize(interpreter?.getOutputTensor(0)?.shape()!!, DataType.FLOAT32)
    }

    private val outputProcessor by lazy {
        TensorProcessor.Builder()
            .build()
    }

    /**
     * Loads an image to be classified.
     * @param bitmap - The image to be loaded
     * @return TensorImage - The processed image.
     */
    fun loadImage(bitmap: Bitmap) : TensorImage{
        // Loads bitmap into a TensorImage.
        inputImageBuffer = TensorImage(DataType.FLOAT32)
        // Builds a new TensorImage per call, then resizes it to 224x224 and normalizes it.
        inputImageBuffer.load(bitmap)
        // Creates processor for the TensorImage.
        return ImageProcessor.Builder()
            .add(ResizeOp(224, 224, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR))
            .add(NormalizeOp(0f, 255f))
            .build().process(inputImageBuffer)
    }

    /**
     * Converts a camera frame to a [Bitmap] and resizes it to 224 px.
     * @param imageProxy - The image to be converted.
     * @return Bitmap - The image converted to a resized bitmap.
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun toBitmap(imageProxy: ImageProxy): Bitmap {
        val image = imageProxy.image
        // Initialize a buffer to use for image processing if it hasn't been initialized already.
        if (!::bitmapBuffer.isInitialized) {
            // Rotation and buffer size come from the first frame only; later frames are assumed to
            // match.
            rotationMatrix = Matrix()
            rotationMatrix.postRotate(imageProxy.imageInfo.rotationDegrees.toFloat())
            bitmapBuffer = Bitmap.createBitmap(
                imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888)
        }
        // Throws if the frame has no image; the caller's catch reports it.
        yuvToRgbConverter.yuvToRgb(image!!, bitmapBuffer)
        // Example: a 640x480 frame is rotated, then scaled to 224x224.
        return Bitmap.createScaledBitmap(
            Bitmap.createBitmap(
                bitmapBuffer, 0, 0, imageProxy.width, imageProxy.height, rotationMatrix, false
            ), 224, 224, false
        )
    }

    /**
     * Classifies a camera frame using the TensorFlow Lite model and [labels].
     * @param imageProxy - The image to be classified; the caller (AssetSelfieTask) closes it.
     */
    override fun analyze(imageProxy: ImageProxy) {
        // Any failure in conversion or inference goes to onError instead of onResult.
        try {
            val bitmap = toBitmap(imageProxy)
            // Processes the image.
          inputImageBuffer = loadImage(bitmap)
            SystemClock.uptimeMillis()
            // Runs the inference call.
           interpreter.run(inputImageBuffer.buffer, outputBuffer.buffer.rewind())
            SystemClock.uptimeMillis()
            val labeledProbability =
                TensorLabel(labels, outputProcessor.process(outputBuffer)).mapWithFloatValue
            val resultItems = HashMap(labeledProbability)

            for (entry in resultItems.entries) {
                // Example: 0.42 becomes 42.0.
                entry.setValue(entry.value * 100 * 1000.0f / 1000.0f)

            }

            // Converts the frame again to give the listener its own bitmap.
            val bitmap2 = toBitmap(imageProxy)
            listener.onResult(
                resultItems, bitmap2
            )
        } catch (e: Exception) {
            // A null message is sent as the text "null".
            listener.onError(e.message.toString())
        }
    }


    /**
     * Callback for classification errors and per-label scores.
     */
    public interface ClassificationListener {
        public fun onError(error:String)
        public fun onResult(data:HashMap<String, Float>, image:Bitmap)
    }


}
