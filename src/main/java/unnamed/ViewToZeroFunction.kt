/*
 * One-argument function that maps any View to zero; the shared INSTANCE lets callers reuse one
 * object instead of allocating one per use.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Lambda

class ViewToZeroFunction : Lambda<Int>(1), Function1<View, Int> {

    override fun invoke(view: View): Int = 0

    companion object {
        @JvmField
        val INSTANCE = ViewToZeroFunction()
    }

}
