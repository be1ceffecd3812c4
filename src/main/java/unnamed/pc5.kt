package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** AndroidX ResourcesCompat, under the reader-given name and method name that the sources use. */
object pc5 {
    /** ResourcesCompat.getFont. */
    @JvmStatic
    fun b(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
