package unnamed

import org.tensorflow.lite.DataType

/**
 * Reads the data type of output tensor 0 on every call; nothing is cached.
 */
class TensorDataTypeProvider(private val classifier: ImageClassifier) : Function0<DataType> {

    /**
     * Retrieves the data type of the tensor at index 0 from the interpreter's output tensors.
     *
     * @return DataType of the tensor at index 0
     */
    override fun invoke(): DataType {
        return classifier.interpreter.getOutputTensor(0).dataType()
    }
}
