/*
 * Static helpers that look up strings, dimensions and colors through ResourceUtils or a Context,
 * convert dp values to pixels, and concatenate pieces into a StringBuilder.
 */
package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.snippets.RatingStarView
import kotlin.jvm.internal.Intrinsics

/**
 * Small helpers of the kits' views. Its camera image-source listener and state names (CameraX
 * internals no app file uses) are in ResourceHelperLibraryInternals.
 */
class ResourceHelper {
    companion object {
        @JvmStatic
        fun getString(stringRes: Int): String = ResourceUtils.getString(stringRes)

        @JvmStatic
        fun getDimension(dimenRes: Int): Float = ResourceUtils.getDimension(dimenRes)

        @JvmStatic
        fun getColor(context: Context, colorRes: Int): Int = context.getColor(colorRes)

        @JvmStatic
        fun dpToPixels(view: RatingStarView, message: String, dp: Int): Int {
            val context = view.context
            // The view's context is only checked for null, with message as the failure text. The
            // pixel result depends on dp alone.
            Intrinsics.checkNotNullExpressionValue(context, message)
            return dp.dpToPx()
        }

        @JvmStatic
        fun joinWithInts(first: String, firstNumber: Int, second: String, secondNumber: Int, third: String): StringBuilder {
            // Example: ("x=", 3, ", y=", 4, ";") yields a builder holding "x=3, y=4;". Callers may
            // append more or call toString.
            return StringBuilder(first).append(firstNumber).append(second).append(secondNumber).append(third)
        }

        @JvmStatic
        fun joinStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }
    }
}
