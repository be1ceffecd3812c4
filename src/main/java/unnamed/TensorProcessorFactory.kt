/*
 * Builds a TensorProcessor whose only op is NormalizeOp(0, 1). That computes (x - 0) / 1, so
 * values pass through unchanged.
 */
package unnamed

import org.tensorflow.lite.support.common.TensorProcessor
import org.tensorflow.lite.support.common.ops.NormalizeOp

object TensorProcessorFactory : Function0<TensorProcessor> {
    override fun invoke(): TensorProcessor {
        return TensorProcessor.Builder().add(NormalizeOp(0f, 1f)).build()
    }
}
