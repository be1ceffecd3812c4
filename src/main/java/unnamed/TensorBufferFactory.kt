/*
 * Each call creates a fixed-size TensorBuffer, taking its shape from imageProcessor.value and its
 * data type from inputBuffer.value.
 */
package unnamed

import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer

class TensorBufferFactory(
    val holder: ImageClassifier
) : () -> TensorBuffer {
    override fun invoke(): TensorBuffer {
        return TensorBuffer.createFixedSize(holder.imageProcessor.value as IntArray, holder.inputBuffer.value as DataType)
    }
}
