/*
 * Lazily supplies a File whose directory is the application context's filesDir and whose name
 * comes from config.name through two Intrinsics.k calls.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.internal.Intrinsics

class DataStoreFileProvider(val context: Context, val config: LazyDataStoreHolder) : () -> File {
    override fun invoke(): File {
        val fileName: String = Intrinsics.k(".preferences_pb", this.config.name)
        return File(this.context.applicationContext.filesDir, Intrinsics.k(fileName, "datastore/"))
    }
}
