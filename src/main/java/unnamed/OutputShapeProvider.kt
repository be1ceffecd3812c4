/*
 * Zero-argument function returning the dimensions of the first output tensor of the classifier's
 * interpreter.
 */
package unnamed


class OutputShapeProvider(val classifier: ImageClassifier) : ArityLambda(arity = 0), Function0<IntArray> {
    override operator fun invoke(): IntArray {
        val outputTensor = classifier.interpreter.getOutputTensor(0)
        return outputTensor.shape()
    }
}
