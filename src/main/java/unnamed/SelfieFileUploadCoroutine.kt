package unnamed

import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.startFileUpload(mfile: ObjectRef<File>){
    // The caller reads the result back from mfile.element. The limit is 100 * 3072 bytes = 300 KB.
    mfile.element = mfile.element.compressFile((100 * 3072 / 1024).toLong())
}
