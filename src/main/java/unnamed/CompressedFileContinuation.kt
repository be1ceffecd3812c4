/*
 * Keeps the locals and resume label of a suspended CompressionUtils.getCompressedFile call. On
 * resume it stores the result and re-enters that function with itself as the continuation.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import kotlin.coroutines.Continuation

class CompressedFileContinuation(val owner: CompressionUtils, completion: Continuation<Any?>?) : ContextualContinuation(completion) {
        var input: Any? = null
        var label: Int = 0
        var bitmap: Bitmap? = null
        var file: File? = null
        var intHolder: IntHolder? = null
        var scale: Float = 0f
        var timeMillis: Long = 0
        var width: Int = 0
        var height: Int = 0

        override fun invokeSuspend(result: Any): Any? {
        this.input = result
        // Setting the sign bit marks this call as a resume rather than a fresh start.
        this.label = this.label or Integer.MIN_VALUE
        return CompressionUtils.getCompressedFile(owner, null, 0f, 0L, this)
    }
}
