package unnamed

import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startFileUpload(mfile: ObjectRef<File>){
    // The caller reads the result back from mfile.element. Limits are passed as floats, e.g. 100 *
    // 3072 = 307200f.
    mfile.element = CompressionUtils.compress(
        CompressionConfig(
            mfile.element,
            "worker_selfie",
            (100 * 3072).toFloat(),
            (600 * 3072).toFloat(),
            (300 * 3072).toFloat(),
            3,
            3
        )
    )
}
