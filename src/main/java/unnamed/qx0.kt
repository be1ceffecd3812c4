package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** AndroidX ContextCompat, under the reader-given name and method names that the sources use. */
object qx0 {
    /** ContextCompat.getColor. */
    @JvmStatic
    fun b(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** ContextCompat.getMainExecutor. */
    @JvmStatic
    fun d(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
